/*
 * Renders ComposeContentLambda variants through a ComposerImpl and inspects both the node tree and
 * the composition locals the wrapped content sees. The third constructor argument selects the
 * wrapper. One test checks layout containers and their modifiers; the other checks the activity
 * window and the provided values.
 */
package app.paymentsheet.compose

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView
import app.compose.lambdas2.ComposableLambdaImpl
import graphics.ColorValue
import locals.ValueLocals
import material.AlphaLocals
import material.ColorLocals
import material.ColorSetLocals
import material.TextStyles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import runtime.ComposerImpl
import theme.ThemeLocals

@RunWith(RobolectricTestRunner::class)
class ComposeContentLambdaTest {
    @Test
    fun rowAndColumnHostsHoldTheirContent() {
        val text = ComposableLambdaImpl({ _: Any?, c: Any?, _: Any? ->
            (c as ComposerImpl).emit("Text", { it.text = "Pay" }, null)
        }, true, 5)
        val composer = ComposerImpl()
        composer.setContent { c: Any?, _: Any? ->
            ComposeContentLambda(text, 0, 8).invoke(c as Composer, 0)
            ComposeContentLambda(text, 0, 13).invoke(c, 0)
        }
        val row = composer.root.findKind("Row").single()
        assertEquals("Pay", row.children.single().text)
        assertEquals(1f, (row.props["modifier"] as ui.UiModifier).find("fillMaxSize"))
        val column = composer.root.findKind("Column").single()
        assertEquals(listOf(24f, 16f, 24f, 24f), (column.props["modifier"] as ui.UiModifier).find("padding"))
    }

    @Test
    fun themeColoursTheStatusBarAndProvidersReachTheContent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val seen = ArrayList<Any?>()
        // Each call adds two entries, a locals triple and then the content colour, so four kinds
        // give eight entries with the triples at even indexes.
        val content = ComposableLambdaImpl({ c: Any?, _: Any? ->
            val composer = c as ComposerImpl
            seen.add(listOf(composer.consume(ValueLocals.localDefaults), composer.consume(TextStyles.localTextStyle), composer.consume(AlphaLocals.localAlpha)))
            seen.add(composer.consume(ColorLocals.localContentColor).value)
        }, true, 6)
        val composer = ComposerImpl()
        composer.setContent { c: Any?, _: Any? ->
            val core = c as ComposerImpl
            // LocalView is given a view of the activity, and the test then checks that activity's
            // status bar colour.
            core.startProviders(arrayOf(LocalView provides View(activity)))
            for (kind in listOf(2, 4, 6, 14)) ComposeContentLambda(content, 0, kind).invoke(core, 0)
            core.endProviders()
        }
        assertEquals((0xFF0074D4L).toInt(), activity.window.statusBarColor)
        // Kind 2 provides the theme defaults, kind 4 body1, and kind 6 body2 at alpha 0.74; index
        // 7 is the colour read under kind 14.
        assertEquals(listOf(ThemeLocals.defaults, null, 1f), seen[0])
        assertEquals(listOf(null, "body1", 1f), seen[2])
        assertEquals(listOf(null, "body2", 0.74f), seen[4])
        assertEquals(0xFF000000L shl 32, seen[7])
        assertTrue(seen.size == 8)
    }
}
