/*
 * Drives the composable lambda classes through a Composer and checks the node tree they emit. The
 * compose helper wraps each block in a LocalContext provider so composables that read resources
 * get the application context. The slot helper builds a restartable lambda that emits a single
 * text node. Several constructors take an integer that picks which content they emit; for example,
 * ContentWrapper's second argument switches a row to a column. Each test composes, then checks
 * node kinds, text and props, and for interactive nodes clicks them and counts callback runs.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.compose.lambdas2.ComposableLambdaImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import textlayout.AnnotatedText
import textlayout.TextStyle

@RunWith(RobolectricTestRunner::class)
class ComposeContentTest {
    /**
     * Providers are started before block and ended after it, so every emitted node lands inside
     * the LocalContext scope.
     */
    private fun compose(block: (Composer) -> Unit) = Composer().apply {
        setContent { c: Composer, _: Int ->
            c.startProviders(arrayOf(LocalContext provides RuntimeEnvironment.getApplication()))
            block(c)
            c.endProviders()
        }
    }

    private fun slot(label: String) =
        ComposableLambdaImpl({ c: Any?, _: Any? -> (c as Composer).emit("text", { it.text = label }, null) }, true, label.hashCode())

    @Test
    fun contentWrappersReplayBothSlots() {
        val row = compose { ContentWrapper(0, 0, slot("a"), slot("b"))(it, 0) }.root.children.single()
        assertEquals("row[text(\"a\"), text(\"b\")]", row.toString())
        // A null first slot emits nothing, so the column holds only b.
        val column = compose { ContentWrapper(0, 1, null, slot("b"))(it, 0) }.root.children.single()
        assertEquals("column[text(\"b\")]", column.toString())
    }

    @Test
    fun forwardingContentReplaysText() {
        val style = TextStyle(16f)
        // The trailing integers are passed by position, and only maxLines = 2 is read back among
        // them.
        val node = compose { ForwardingContent(AnnotatedText("Hi"), null, style, null, null, 2, 1, 0, 0)(it, 0) }.root.children.single()
        assertEquals("Hi", node.text)
        assertEquals(style, node.props["style"])
        assertEquals(2, node.props["maxLines"])
    }

    @Test
    fun settingsRowReplaysAndClicks() {
        var clicks = 0
        // The fraction is forwarded as a prop, and the fourth argument is the click callback.
        val node = compose { SettingsRowLambda(true, 0.5f, false, { clicks++ }, 0, 0)(it, 0) }.root.children.single()
        assertEquals(0.5f, node.props["fraction"])
        node.click()
        assertEquals(1, clicks)
    }

    @Test
    fun toolbarIconsDrawTheirIcons() {
        val root = compose {
            ToolbarIcons.empty(it, 0)
            ToolbarIcons.resourceIcon(it, 0)
            ToolbarIcons.backIcon(it, 0)
            ToolbarIcons.closeIcon(it, 0)
        }.root
        // There are four calls but three children, so empty emits no node.
        assertEquals(3, root.children.size)
        assertNotNull(root.children[0].props["image"] as android.graphics.drawable.Drawable)
        assertEquals("Back icon", root.children[1].text)
        assertEquals(0xFF000000, root.children[1].props["tint"])
        val close = root.children[2].props["image"] as q0.d_2
        assertEquals("Filled.Close", close.name)
        // Only the first and last command of the single path are compared, not the whole list.
        assertTrue(close.paths.single().first.first() == "M19.0,6.41" && close.paths.single().first.last() == "Z")
        // The close vector is built once and reused.
        val again = compose { ToolbarIcons.closeIcon(it, 0) }.root.children.single()
        // Only assertSame, not assertEquals, proves the vector instance is reused across
        // compositions.
        assertSame(close, again.props["image"])
    }

    @Test
    fun selectionCountLabel() {
        // With the first flag true the label reads All accounts and the set is ignored; otherwise
        // the set's size picks one or several.
        val all = compose { SelectionLabelContent(true, null, 1)(null, it, 0) }.root.children.single()
        assertEquals("All accounts", all.text)
        assertEquals("One account selected", compose { SelectionLabelContent(false, setOf(1), 1)(null, it, 0) }.root.children.single().text)
        assertEquals("Several accounts selected", compose { SelectionLabelContent(false, setOf(1, 2), 1)(null, it, 0) }.root.children.single().text)
    }

    @Test
    fun debouncedClickableModifier() {
        var clicks = 0
        var modifier: Any? = null
        // This form returns a modifier instead of emitting a node, so the result is captured
        // inside the compose block.
        compose { modifier = SelectionLabelContent(true, { clicks++ }, 0)(g0.i_2.a, it, 0) }
        val clickable = (modifier as ui.UiModifier).find("clickable") as androidx.compose.foundation.a_2.Clickable
        clickable.click()
        clickable.click()
        // Two clicks in a row count once because the clickable is debounced.
        assertEquals(1, clicks)
        compose { modifier = SelectionLabelContent(false, { clicks++ }, 0)(g0.i_2.a, it, 0) }
        ((modifier as ui.UiModifier).find("clickable") as androidx.compose.foundation.a_2.Clickable).click()
        // With the first flag false the click never reaches the callback, so the count stays at 1.
        assertEquals(1, clicks)
    }

    @Test
    fun appBarIconImageBoxAndOptionItem() {
        var pressed = 0
        val choice = choices.ChoiceItem("Checking", true, {})
        val root = compose {
            // The three calls differ by their last integer and by the receiver scope each is
            // invoked with.
            ComposableSlotLambda({ pressed++ }, 0, 0)(foundation.AppBarRowScope, it, 0)
            ComposableSlotLambda(elements.ImageElement("https://example.invalid/logo.png", "Logo"), 0, 1)(androidx.compose.foundation.layout.c_2, it, 0)
            ComposableSlotLambda(choice, 0, 2)(object : androidx.compose.foundation.lazy.LazyItemScope {}, it, 0)
        }.root
        assertEquals("button[icon(\"Close icon\")]", root.children[0].toString())
        root.children[0].click()
        assertEquals(1, pressed)
        assertEquals("Logo", root.children[1].text)
        assertEquals("Checking", root.children[2].text)
        assertEquals(true, root.children[2].props["selected"])
    }

    @Test
    fun networkingVerificationBodyFollowsThePayload() {
        fun body(payload: Any?) = compose {
            val state = com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState(payload)
            NetworkingVerificationContent(state, A.Q0_2(), S3.y_2 {}, 0)(null, it, 0)
        }.root.children
        // Two payloads render loading, a payload carrying an email shows it, an exception payload
        // shows its message, and an unrecognised value emits no node.
        assertEquals("loading", body(S3.Z_2.b).single().kind)
        assertEquals("loading", body(S3.l).single().kind)
        assertEquals("a@b.c", body(S3.Y_2(qa.f_2("a@b.c"))).single().text)
        assertEquals("boom", body(S3.g_2(IllegalStateException("boom"))).single().text)
        assertEquals(emptyList<Any>(), body("other"))
    }

    @Test
    fun saveAddressCheckboxTogglesTheController() {
        // The label text comes from the name nested in the address details.
        val address = nb.L_2().apply { b.b = nb.AddressDetails(nb.AddressName("Home")) }
        val checked = androidx.compose.runtime.mutableStateOf<Any?>(false)
        val box = compose {
            NetworkingVerificationContent(address, checked, androidx.compose.runtime.mutableStateOf<Any?>(true), 1)(null, it, 0)
        }.root.children.single()
        assertEquals("Home", box.text)
        box.click()
        // Clicking writes true into the address's checked state.
        assertEquals(true, address.checked.value)
        // Without a name there is nothing to show.
        assertEquals(emptyList<Any>(), compose { NetworkingVerificationContent(nb.L_2(), checked, checked, 1)(null, it, 0) }.root.children)
        var taps = 0
        var modifier: Any? = null
        // In the modifier-returning form the tap callback is wrapped in a clickable.
        compose { modifier = NetworkingVerificationContent(C.l(), null, { taps++ }, 0)(null, it, 0) }
        ((modifier as ui.UiModifier).find("clickable") as androidx.compose.foundation.a_2.Clickable).click()
        assertEquals(1, taps)
    }
}
