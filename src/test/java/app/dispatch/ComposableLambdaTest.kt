/*
 * Drives ComposableLambda variants inside a ComposerImpl and inspects the emitted tree with
 * findKind and find. The last constructor integer picks which composable the lambda replays, with
 * the other arguments passed through, so each call is a separate case: click callbacks, a
 * constraints-aware box measured through a subcompose scope, theme providers read by nested
 * content, and a top bar. compose installs a single content block and returns the composer so
 * tests read root afterwards.
 */
package app.dispatch

import app.actions.ActionListener
import app.actions.ActionState
import app.branding.ThemeConfig
import app.branding.Typographies
import app.bullet.BulletUI
import app.compose.lambdas2.ComposableLambdaImpl
import app.content.BulletText
import app.geometry.ConstraintsFactory
import app.measure.MeasureRule
import app.measure.SubcomposeScope
import app.palette.AppColors
import app.theme.ColorLocals
import app.theme.ShapeLocals
import app.theme.TextStyleProvider
import app.theme.ThemeShapes
import app.units.LayoutConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import runtime.ComposerImpl
import ui.EmptyModifier

class ComposableLambdaTest {
    private fun compose(body: (ComposerImpl) -> Unit): ComposerImpl =
        ComposerImpl().also { it.setContent { c: Any?, _: Any? -> body(c as ComposerImpl) } }

    @Test
    fun restartBlocksReplayTheirComposables() {
        val pressed = ArrayList<Any?>()
        val root = compose { c ->
            ComposableLambda({ e: Any? -> pressed.add(e) }, EmptyModifier, 0, 0).invoke(c, 0)
            ComposableLambda("Card number", EmptyModifier, 0, 3).invoke(c, 0)
            // Mode 21 renders an action from the state, found by its "Retry" label and wired to
            // the second argument.
            ComposableLambda(ActionState("Retry", true), { pressed.add("retry") }, 0, 21).invoke(c, 0)
            ComposableLambda(BulletUI(BulletText("Fast"), null, null), { b: Any? -> pressed.add(b) }, 0, 25).invoke(c, 0)
            // The content takes a value, then the composer, and emits that value as text; mode 19
            // replays it with "replayed".
            val content = ComposableLambdaImpl({ x: Any?, c2: Any?, _: Any? -> (c2 as ComposerImpl).emit("Text", { it.text = "$x" }, null) }, true, 9)
            ComposableLambda(content, "replayed", 0, 19).invoke(c, 0)
        }.root
        root.findKind("Callback").single().click()
        assertEquals("Card number", root.findKind("Label").single().text)
        root.find("Retry")!!.click()
        root.findKind("Bullet").single().also { assertEquals("Fast", it.text) }.click()
        assertEquals("replayed", root.findKind("Text").single().text)
        // The entries follow the click order: callback, retry, then the bullet model handed back
        // by its own click.
        assertEquals(listOf("shown", "retry", BulletUI(BulletText("Fast"), null, null)), pressed)
    }

    @Test
    fun boxWithConstraintsComposesContentWithTheConstraints() {
        var measured: Any? = null
        val content = ComposableLambdaImpl({ scope: Any?, c: Any?, _: Any? ->
            (c as ComposerImpl).emit("Text", { it.text = "${(scope as BoxWithConstraintsScopeImpl).maxWidth}" }, null)
        }, true, 10)
        // The rule returns the measurables paired with the constraints' max height so the test can
        // check both afterwards.
        val rule = MeasureRule { _, measurables, constraints -> measurables to ConstraintsFactory.maxHeight(constraints) }
        val composer = compose { c ->
            measured = ComposableLambda(rule, content, 0, 3).invoke(SubcomposeScope(c), LayoutConstraints(ConstraintsFactory.create(100, 40, 0)))
        }
        composer.root
        val (measurables, height) = measured as Pair<*, *>
        assertEquals(40, height)
        // One measurable, whose one child is the Text node emitted by the content.
        assertEquals("100", (measurables as List<*>).map { it as androidx.compose.ui.node.LayoutNode }.single().children.single().text)
    }

    @Test
    fun themeProvidersAndTopBar() {
        val seen = ArrayList<Any?>()
        // Two distinct packed color values, compared only by identity against what the content
        // consumes.
        val colors = AppColors(1L shl 32, 2L shl 32)
        val content = ComposableLambdaImpl({ c: Any?, _: Any? ->
            val composer = c as ComposerImpl
            // Each run of the content records the color, shape and text style locals, in that
            // order.
            seen.add(listOf(composer.consume(ColorLocals.local), composer.consume(ShapeLocals.localShapes), composer.consume(TextStyleProvider.localTextStyle)))
        }, true, 11)
        var backs = 0
        val root = compose { c ->
            ComposableLambda(ThemeConfig(colors), content, 0, 13).invoke(c, 0)
            // Mode 10 provides the typography, whose text style the content reads as "body".
            ComposableLambda(Typographies.typography, content, 0, 10).invoke(c, 0)
            // Mode 26 renders a disabled top bar, so its click never reaches the listener and
            // backs stays 0.
            ComposableLambda(SharedPartnerAuthState("session"), ActionListener { backs++ }, 0, 26).invoke(c, 0)
        }.root
        assertEquals(listOf(colors, ThemeShapes(4f, 8f), null), seen[0])
        assertEquals("body", (seen[1] as List<*>)[2])
        val bar = root.findKind("TopBar").single()
        assertFalse(bar.enabled)
        bar.click()
        assertEquals(0, backs)
    }
}
