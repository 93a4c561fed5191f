/*
 * Composes a RenderItemsSection into a ComposerImpl and reads back the emitted Text nodes to
 * exercise the lazy list. compose builds the content from a leading block sized by the leading
 * state, then one footer item, then ten rows. The state's constraints give the viewport height.
 * The tests scroll through LazyListScrollState, restore a saved position, query
 * LazyListMeasureAdapter, resolve typefaces through TypefaceLambda, and replay the restart lambdas
 * that wrap slots, wrappers and a text field.
 */
package ui.lazy.state

import android.support.v4.media.session.LazyLists
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import app.animation.ItemAnimationSpec
import app.arrangement.PaddingValues
import app.composable.ComposableLambda
import app.actions.ActionItem
import app.font.FontFamily
import app.header.HeaderState
import app.keyboard.KeyboardOptions
import app.measure.MeasureScope
import app.screens.ScreenState
import app.textinput.TextFieldValue
import app.textinput.TextTransformation
import app.ui.widgets.TextSection
import app.font.FontFamilyResolverImpl
import app.font.FontStyle
import app.font.FontSynthesis
import app.font.FontWeight
import app.geometry.ConstraintsFactory
import app.layout.VerticalArrangement
import app.paragraph.ParagraphIntrinsics
import app.saveable.Saver
import app.scroll.FlingBehavior
import app.ui.HorizontalAlignment
import ui.EmptyModifier
import app.unit.DensityImpl
import android.graphics.Typeface
import kotlinx.coroutines.runBlocking
import metrics.Placeable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.ComposerImpl

@RunWith(RobolectricTestRunner::class)
class LazyListTest {
    /**
     * Raising this value and recomposing inserts items before the footer, which the keyed-position
     * check at the end of the first test depends on.
     */
    private val leading = mutableStateOf(0)

    /**
     * The lambda gets the item index second and the composer third, so each row's text is its
     * label followed by its index.
     */
    private fun text(label: String) = ComposableLambda({ _: Any?, index: Any?, c: Any?, _: Any? ->
        (c as Composer).emit("Text", { it.text = "$label $index" }, null)
    }, true, 1)

    private val footer = ComposableLambda({ _: Any?, c: Any?, _: Any? ->
        (c as Composer).emit("Text", { it.text = "All accounts" }, null)
    }, true, 2)

    private fun compose(state: LazyListScrollState): ComposerImpl {
        val column = object : VerticalArrangement {
            override fun arrange(placeablesSum: Placeable?, totalSize: Int, sizes: IntArray?, positions: IntArray?) {}
        }
        // Order is leading Top items, then the footer, then Row 0 to Row 9; with leading at 0 the
        // footer is item 0 and there are 11 items.
        val content = { b: LazyListBuilder ->
            b.items(leading.value, null, LazyListLambda(1, 2), text("Top"))
            LazyListBuilder.item(b, footer, 0)
            b.items(10, null, LazyListLambda(1, 2), text("Row"))
        }
        val composer = ComposerImpl()
        composer.setContent { c: Any?, _: Any? ->
            LazyLists.RenderItemsSection(
                EmptyModifier, state, PaddingValues(0f, 0f, 0f, 0f), column, HorizontalAlignment(-1f),
                object : FlingBehavior {}, true, content, c as Composer, 0, 0,
            )
        }
        return composer
    }

    /**
     * Texts of the Text nodes now in the composition, in the order findKind returns them.
     */
    private fun shown(composer: ComposerImpl) = composer.root.findKind("Text").map { it.text }

    @Test
    fun listComposesVisibleItemsScrollsAndFollowsKeys() = runBlocking {
        val state = LazyListStateFactory(0).invoke()
        // With a viewport of 30 and items of 10, offset 0 shows the footer and Row 0 to Row 1.
        state.constraints = ConstraintsFactory.create(0, 30, 1)
        val composer = compose(state)
        assertEquals(listOf("All accounts", "Row 0", "Row 1"), shown(composer))
        assertEquals(11, state.layoutInfo.itemCount)
        assertFalse(state.canScrollBackward())

        // Item 5 is Row 4, because the footer takes index 0.
        LazyListScrollState.scrollToItem(state, 5)
        composer.recompose()
        assertEquals(listOf("Row 4", "Row 5", "Row 6"), shown(composer))
        // 15 moves past Row 4 (10) and 5 into Row 5, so Row 5 is first with offset 5 and four
        // items now overlap the viewport.
        assertEquals(15f, state.dispatchRawDelta(15f))
        composer.recompose()
        assertEquals(listOf("Row 5", "Row 6", "Row 7", "Row 8"), shown(composer))
        assertEquals(5, state.firstVisibleItemScrollOffset)
        // 11 items of 10 in a viewport of 30 scroll at most 80: 65 so far.
        assertEquals(15f, state.dispatchRawDelta(100f))
        assertFalse(state.canScrollForward())
        // At the end, a forward delta is consumed as 0.
        assertEquals(0f, state.dispatchRawDelta(5f))
        // The backward delta of 200 is clamped to the 80 scrolled so far.
        assertEquals(-80f, state.dispatchRawDelta(-200f))

        // Two items are added before the keyed item: the list keeps showing it.
        leading.value = 2
        composer.recompose()
        // 2 is the footer's new index once two Top items precede it.
        assertEquals(2, state.scrollPosition.indexState.intValue)
        assertEquals(listOf("All accounts", "Row 0", "Row 1"), shown(composer))
    }

    @Test
    fun savedPositionIsRestored() {
        // Index 7 and offset 4 go through save and straight back into restore.
        val state = LazyListScrollState(7, 4)
        @Suppress("UNCHECKED_CAST")
        val saver = LazyListScrollState.Saver as Saver<LazyListScrollState, Any>
        val restored = saver.restore(saver.save(state)!!)!!
        assertEquals(7, restored.scrollPosition.indexState.intValue)
        assertEquals(4, restored.firstVisibleItemScrollOffset)
    }

    @Test
    fun measureAdapterAndItemNode() {
        val state = LazyListStateFactory(0).invoke()
        // With a viewport of 25 and items of 10, offset 0 shows items 0 to 2 and offset 20 shows
        // items 2 to 4; first and maxFirstVisibleIndex follow those two ends.
        state.constraints = ConstraintsFactory.create(0, 25, 1)
        val adapter = LazyListMeasureAdapter(state)
        // Before any composition the adapter has no visible items.
        assertFalse(adapter.hasVisibleItems())
        compose(state)
        assertEquals(11, adapter.itemCount)
        assertEquals(2, adapter.maxFirstVisibleIndex)
        assertEquals(0, adapter.first)
        state.dispatchRawDelta(20f)
        // first is read again only after requestRemeasure following the scroll.
        adapter.requestRemeasure()
        assertEquals(2, adapter.first)
        assertEquals(4, adapter.maxFirstVisibleIndex)

        val node = LazyListNode(ItemAnimationSpec(300))
        // modifyDensity returns the node's delegate, which is also one of its registered
        // delegates.
        assertSame(node.delegateNode, node.modifyDensity(DensityImpl(2f, 1f), null))
        assertTrue(node.delegates.contains(node.delegateNode))
    }

    @Test
    fun typefaceResolutionRecordsOnlyChangeableResults() {
        // Serif and the null family both resolve to a Typeface but leave resolvedTypefaces null.
        // Each brand result is recorded, and a later one goes in front, so the first brand result
        // moves to next.
        val paragraph = ParagraphIntrinsics(FontFamilyResolverImpl())
        val resolve = TypefaceLambda(paragraph, 1)
        assertTrue(resolve(FontFamily("serif"), FontWeight(700), FontStyle(0), FontSynthesis(3)) is Typeface)
        assertTrue(resolve(null, FontWeight(400), FontStyle(0), FontSynthesis(0)) is Typeface)
        assertNull(paragraph.resolvedTypefaces)
        val brand = resolve(FontFamily("brand"), FontWeight(400), FontStyle(1), FontSynthesis(3))
        assertSame(brand, paragraph.resolvedTypefaces!!.value)
        resolve(FontFamily("brand"), FontWeight(700), FontStyle(0), FontSynthesis(0))
        assertSame(brand, paragraph.resolvedTypefaces!!.next!!.value)
    }

    @Test
    fun restartLambdasReplayTheirComposables() {
        // pressed records what each click or change callback receives, so one variable checks
        // every handler.
        var pressed: Any? = null
        val slot = ComposableLambda({ c: Any?, _: Any? -> (c as Composer).emit("Icon", {}, null) }, true, 4)
        val composer = ComposerImpl()
        composer.setContent { c: Any?, _: Any? ->
            LazyListSlotLambda(HeaderState("Accounts"), 0, 8).invoke(c, 0)
            LazyListSlotLambda(ActionItem("Retry") { pressed = "retry" }, 0, 7).invoke(c, 0)
            LazyListSlotLambda(TextSection("Terms"), 0, 5).invoke(c, 0)
            LazyListWrapperLambda(ScreenState("Bank"), 24, { s: ScreenState -> pressed = s }, 0, 4).invoke(c, 0)
            val padded = ComposableLambda({ padding: Any?, innerComposer: Any?, _: Any? ->
                (innerComposer as Composer).emit("Box", { it.props["padding"] = padding }, null)
            }, true, 3)
            // MeasureScope(2f) with 40 gives the content a top padding of 20, as asserted below.
            LazyListWrapperLambda(MeasureScope(2f), 40, padded, 0, 3).invoke(c, 0)
            // The transformation replaces each character with an asterisk, so 1234 shows as four
            // of them; slot is passed twice and the field ends up with two children.
            LazyListContentLambda(
                TextFieldValue("1234"), EmptyModifier, { v: TextFieldValue -> pressed = v.text }, true, KeyboardOptions(2, 6),
                slot, TextTransformation { "*".repeat(it.length) }, slot, 0, 0,
            ).invoke(c, 0)
        }
        val root = composer.root
        assertEquals("Accounts", root.findKind("Header").single().text)
        root.find("Retry")!!.click()
        assertEquals("retry", pressed)
        assertEquals("Terms", root.findKind("Text").single().text)
        root.find("Bank")!!.click()
        assertEquals(ScreenState("Bank"), pressed)
        assertEquals(PaddingValues(0f, 20f, 0f, 0f), root.findKind("Box").single().props["padding"])
        val field = root.findKind("TextField").single()
        assertEquals("****", field.text)
        assertEquals(2, field.children.size)
        field.onValueChange!!.invoke("5")
        assertEquals("5", pressed)
    }
}
