/*
 * Runs ComposeContentLambda's branches through a bare Composer with no LocalContext and checks the
 * emitted nodes. In most calls the integer second argument selects the composable. The selected
 * composable can be a screen, a selectable list, a sheet screen, a column, a padded field, a
 * bordered box, a toggle or a content-colour provider. The text helper builds a restartable lambda
 * that emits one labelled text node. Drawing lambdas are taken out of a modifier and run against a
 * recording scope.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import app.compose.lambdas2.ComposableLambdaImpl
import app.graphics.ColorValue
import app.layout.ContentPadding
import app.switches.SwitchColors
import app.switches.SwitchModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.UiModifier

class ComposeContentLambdaTest {
    private fun compose(block: (Composer) -> Unit) = Composer().apply { setContent { c: Composer, _: Int -> block(c) } }

    private fun text(label: String) =
        ComposableLambdaImpl({ c: Any?, _: Any? -> (c as Composer).emit("text", { it.text = label }, null) }, true, label.hashCode())

    @Test
    fun restartsReplayTheirComposables() {
        var actions = 0
        val screen = compose { ComposeContentLambda(contract.ContentState("m", "b", false), UiModifier, { actions++ }, text("body"), 0)(it, 0) }
        assertEquals("screen[text(\"body\")]", screen.root.children.single().toString())
        screen.root.children.single().click()
        // The screen's click runs the action lambda passed third.
        assertEquals(1, actions)

        val picked = ArrayList<Any?>()
        val list = compose { ComposeContentLambda(0, 13, listOf("a", "b"), setOf("b"), app.lambdas.ActionLambda { picked.add(it) })(it, 0) }
        val rows = list.root.children.single().children
        // Rows follow list order and are marked selected by membership in the set, so only b is
        // selected.
        assertEquals(listOf(false, true), rows.map { it.props["selected"] })
        rows[0].click()
        assertEquals(listOf("a"), picked)

        val viewModel = BaseSheetViewModel()
        val sheets = compose {
            ComposeContentLambda(0, 25, app.sheet.PrimarySheetScreen(), viewModel, UiModifier)(it, 0)
            ComposeContentLambda(0, 29, app.sheet.FinalSheetScreen(), viewModel, UiModifier)(it, 0)
        }
        // Both sheets emit in call order while sharing one view model.
        assertEquals(listOf("primary", "final"), sheets.root.children.map { it.text })
    }

    @Test
    fun inlineLayoutsEmitTheirNodes() {
        val column = compose { ComposeContentLambda(0, 3, text("first"), null, text("trailing"))(it, 0) }.root.children.single()
        // The null middle slot emits nothing between the wrapped first slot and the trailing text.
        assertEquals("column[slots[text(\"first\")], text(\"trailing\")]", column.toString())

        // This lambda takes three arguments because the slot runs with a receiver scope.
        val scoped = ComposableLambdaImpl({ _: Any?, c: Any?, _: Any? -> (c as Composer).emit("text", { it.text = "field" }, null) }, true, 9)
        val padded = compose { ComposeContentLambda(0, 5, UiModifier, app.input.InputSource(), scoped)(it, 0) }.root.children.single()
        assertEquals("column[text(\"field\")]", padded.toString())
        // Modifier elements are checked in order: padding, then intrinsic height, then the focus
        // source.
        assertEquals(listOf("padding", "intrinsicHeight", "focusSource"), (padded.props["modifier"] as UiModifier).elements.map { it.first })

        val box = compose {
            // The size packs width 40 in the high 32 bits and height 20 in the low ones.
            ComposeContentLambda(0, 7, mutableStateOf(app.geometry.SizeValue((40L shl 32) or 20L)), ContentPadding(2f), null)(it, 0)
        }.root.children.single()
        assertEquals("box", box.kind)
        val modifier = box.props["modifier"] as UiModifier
        assertEquals("border", modifier.find("layoutId"))
        val scope = o0.d_2()
        @Suppress("UNCHECKED_CAST")
        (modifier.find("drawWithContent") as (Any?) -> Unit)(scope)
        // Drawing records one outline with the state's 40x20 size, inset by the 2.0 padding.
        assertEquals(listOf("outline size=40x20 inset=2.0"), scope.calls)

        // A checked model is always active; otherwise the enabled local decides.
        val toggles = compose {
            ComposeContentLambda(0, 22, SwitchModel(true), app.input.InputSource(), SwitchColors(1L))(it, 0)
            it.startProviders(arrayOf(app.platform.PlatformLocals.enabledLocal provides false))
            ComposeContentLambda(0, 22, SwitchModel(false), app.input.InputSource(), SwitchColors(1L))(it, 0)
            it.endProviders()
        }.root.findKind("toggle")
        assertEquals(listOf(true, false), toggles.map { it.enabled })
    }

    @Test
    fun contentColourProvidedFromItsState() {
        val colour = mutableStateOf<Any?>(ColorValue(0xFF112233))
        val composer = compose { ComposeContentLambda(0, 4, colour, ContentPadding(8f), text("x"))(it, 0) }
        val padded = composer.root.findKind("padded").single()
        // The colour is read from state and exposed as the padded node's contentColor prop.
        assertEquals(ColorValue(0xFF112233), padded.props["contentColor"])
        assertEquals(8f, padded.props["padding"])
        colour.value = ColorValue(0xFF445566)
        composer.recompose()
        // After the state changes, recomposing replaces the prop with the new colour.
        assertEquals(ColorValue(0xFF445566), composer.root.findKind("padded").single().props["contentColor"])
    }
}
