/*
 * Runs SwitchingComposableLambda, whose first constructor argument picks the body to run, through
 * each kind from 0 to 6 and through the load-state form. Composable kinds run inside a
 * ComposerImpl, and twice sets the same content block on one composer two times. This lets a test
 * check what stays remembered across a recomposition. Emitted nodes are looked up in composer.root
 * by kind. The span kind, kind 4, is called directly with a style and a character range and needs
 * no composer.
 */
package app.dispatch

import address.AddressInputState
import android.text.SpannableString
import androidx.compose.ui.platform.LocalContext
import app.font.FontFamily
import app.paragraph.ParagraphIntrinsics
import app.font.FontFamilyResolverImpl
import distance.DistanceUtils.packOffset
import geometry.PackedOffset
import gestures.GestureHandler
import holders.ParagraphHolder
import icons.IconSpec
import input.SessionContext
import input.SessionItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import material.FadeEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import painting.PainterRef
import runtime.ComposerImpl
import screens.AddressScreenModel
import spans.TypefaceStyleSpan
import states.IdleLoadState
import states.LoadActions
import states.LoadedState
import text.TextStyleSpan
import ui.EmptyModifier
import ui.UiModifier

@RunWith(RobolectricTestRunner::class)
class SwitchingComposableLambdaTest {
    /**
     * The same block and composer are used both times, so results holds one entry per composition:
     * index 0 from the first pass and index 1 from the recomposition.
     */
    private fun twice(body: (ComposerImpl) -> Any?): List<Any?> {
        val results = ArrayList<Any?>()
        val composer = ComposerImpl()
        val block = { c: Any?, _: Any? -> results.add(body(c as ComposerImpl)) }
        composer.setContent(block)
        composer.setContent(block)
        return results
    }

    @Test
    fun indicationAndTapPressModifiers() {
        val source = C.l()
        // Kind 0 returns the same modifier object in both passes, so it is remembered. Its
        // indication instance is kept for the press checks further down.
        val (first, second) = twice { c -> SwitchingComposableLambda(0, null, source).invoke(EmptyModifier, c, 0) }
        assertSame(first, second)
        val instance = (first as IndicationDrawModifier).instance as DefaultIndicationInstance

        var tapped = 0L
        // Kind 1 adds a tap handler. The modifier from the second composition is used, and its
        // pointerInput block is pulled out by name.
        val modifier = twice { c -> SwitchingComposableLambda(1, GestureHandler { tapped = it }, source).invoke(EmptyModifier, c, 0) }[1] as UiModifier
        @Suppress("UNCHECKED_CAST")
        val pointer = modifier.find("pointerInput") as suspend (SessionContext) -> Unit
        val input = SessionContext(0L)
        input.send(SessionItem(1, 7L, true))
        // The press at 7 is queued before the block starts, so after one yield the shared
        // indication instance reads as pressed. The release at 9 then passes 9 to the tap handler
        // and clears the press.
        runBlocking {
            launch { pointer(input) }
            yield()
            assertTrue(instance.isPressed)
            input.send(SessionItem(1, 9L, false))
        }
        assertEquals(9L, tapped)
        assertTrue(!instance.isPressed)
    }

    @Test
    fun magnifierFollowsTheTargetAndFadeBoxShowsChildren() {
        val target = packOffset(3f, 4f)
        // Kind 2 takes a value source for the target and a factory that wraps its argument in a
        // magnifier modifier. The stored function returns the packed target offset.
        val magnifier = twice { c ->
            SwitchingComposableLambda(2, values.ValueSource { PackedOffset(target) }, { p: Any? -> EmptyModifier.then("magnifier", p) })
                .invoke(EmptyModifier, c, 0)
        }[0] as UiModifier
        assertEquals(target, (magnifier.find("magnifier") as () -> Long).invoke())

        val entry = FadeEntry("saved")
        val composer = ComposerImpl()
        val children = { c: Any?, _: Any? -> (c as ComposerImpl).emit("Text", { it.text = "Saved" }, null) }
        // Kind 3, given a key list and a fade entry, wraps the children in a box whose
        // graphicsLayer values are three 1s, and marks the entry finished.
        composer.setContent { c: Any?, _: Any? -> SwitchingComposableLambda(3, listOf("saved"), entry).invoke(children, c, 0) }
        val box = composer.root.findKind("box").single()
        assertEquals("Saved", box.children.single().text)
        assertEquals(listOf(1f, 1f, 1f), (box.props["modifier"] as UiModifier).find("graphicsLayer"))
        assertTrue(entry.finished)
    }

    @Test
    fun typefaceSpanAndIconAndAddressField() {
        val text = SpannableString("Hello")
        val paragraph = ParagraphIntrinsics(FontFamilyResolverImpl())
        // The range 0 to 5 covers all of Hello. The span left on the text must carry the same
        // typeface object that the paragraph's tracker holds.
        SwitchingComposableLambda(4, text, ParagraphHolder(paragraph)).invoke(TextStyleSpan(FontFamily("brand"), null, null, null), 0, 5)
        val span = text.getSpans(0, 5, TypefaceStyleSpan::class.java).single()
        assertSame(span.typeface, paragraph.typefaceTracker!!.typeface)

        val typed = ArrayList<String>()
        val context = RuntimeEnvironment.getApplication()
        val composer = ComposerImpl()
        composer.setContent { c: Any?, _: Any? ->
            val core = c as ComposerImpl
            // The icon kind reads the context from LocalContext, so the provider is opened just
            // before that call and closed right after it.
            core.startProviders(arrayOf(LocalContext provides context))
            SwitchingComposableLambda(5, IconSpec(2131821200, null), PainterRef(1)).invoke(null, core, 0)
            core.endProviders()
            SwitchingComposableLambda(6, AddressInputState(null, "1 Main", { typed.add(it) }), AddressScreenModel("editing")).invoke(null, core, 0)
        }
        // The icon emits an Image node with its text set. The address kind emits an AddressField
        // that shows the state's text and passes each edit to the state's callback.
        assertEquals("Enter your account number", composer.root.findKind("Image").single().text)
        val field = composer.root.findKind("AddressField").single()
        assertEquals("1 Main", field.text)
        field.onValueChange!!.invoke("2 Main")
        assertEquals(listOf("2 Main"), typed)
    }

    @Test
    fun loadStateScreen() {
        val actions = ArrayList<String>()
        // Builds one composition for the given load state and returns the kind of every node
        // except the first, which is the root.
        fun shown(state: Any?) = ComposerImpl().also { composer ->
            composer.setContent { c: Any?, _: Any? ->
                SwitchingComposableLambda(state as states.LoadState?, LoadActions { actions.add(it) }, 0).invoke(null, c, 0)
            }
        }.root.all().drop(1).map { it.kind }
        // An idle state shows only a progress node, a loaded state shows only Content, and a null
        // state emits nothing.
        assertEquals(listOf("progress"), shown(IdleLoadState.instance))
        assertEquals(listOf("Content"), shown(LoadedState("accounts")))
        assertEquals(emptyList<String>(), shown(null))
    }
}
