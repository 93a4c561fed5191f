/*
 * Tests focus-tree helpers, list semantics, a single-click modifier, caret positioning and
 * font-weight typefaces. The focus tests wire EventNode and FocusTargetNode modifiers into
 * ModifierLayoutNode trees. They then ask AppUtils to find the target below a node, propagate
 * focus events upward or schedule an invalidation with the owner. The semantics test reads the
 * config behind a remembered modifier and calls its scroll actions against a LazyListState. The
 * text test builds layouts whose characters advance 10 each, with a chosen paragraph direction.
 */
package app.payments.ui

import android.content.res.Configuration
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import app.ui.DebouncedClickAction
import app.ui2.LazyListState
import composeutil.ComposeHelpers
import focus.FocusNode
import focus.FocusOwnerHolder
import focus.FocusStateImpl
import focus.FocusTargetNode
import gestures.ListOrientation
import node.DelegatingNode
import node.ModifierLayoutNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paragraph.TextLayoutImpl
import platform.OwnerView
import semantics.ScrollAxisRange
import text.AnnotatedText
import text.MultiParagraph
import text.ParagraphInfo
import text.TextIntrinsics
import text.TextLayoutResult
import text.TextParagraph
import ui.EmptyModifier
import ui.UiModifier

@RunWith(RobolectricTestRunner::class)
class FocusTextSemanticsTest {
    /**
     * Records every focus state it receives, in order, so tests can check which nodes heard an
     * event and with what state.
     */
    private class EventNode : DelegatingNode(0x1000), FocusNode {
        val events = ArrayList<FocusStateImpl>()
        override fun onFocusEvent(state: FocusStateImpl) {
            events.add(state)
        }
    }

    /**
     * Item keys for the list semantics, where a key's position is its index, so b maps to 1.
     */
    private val keys = listOf("a", "b", "c")

    @Test
    fun focusTargetStateIsFoundBelowANode() {
        val event = EventNode()
        val target = FocusTargetNode(FocusStateImpl.Captured)
        // Attaching both modifiers to one layout node puts the target below the event node, where
        // findFocusTarget looks.
        ModifierLayoutNode("owner", null, event, target)
        assertEquals(FocusStateImpl.Captured, AppUtils.findFocusTarget(event))
        // The lookup reads the target's current state on each call, so changing the state changes
        // the result.
        target.state = FocusStateImpl.Inactive
        assertEquals(FocusStateImpl.Inactive, AppUtils.findFocusTarget(event))
        // A target reached through a delegate, in a child layout node.
        val parentEvent = EventNode()
        val parent = ModifierLayoutNode("owner", null, parentEvent)
        // The target sits behind a delegate in a child layout node, and the search still reaches
        // it.
        val delegating = DelegatingNode(0x400).apply { delegate = FocusTargetNode(FocusStateImpl.ActiveParent) }
        ModifierLayoutNode("owner", parent, delegating)
        assertEquals(FocusStateImpl.ActiveParent, AppUtils.findFocusTarget(parentEvent))
        // An event node attached to no layout node has nothing to search, so the call throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { AppUtils.findFocusTarget(EventNode()) }
    }

    @Test
    fun focusPropagatesUpToTheNextTarget() {
        val top = EventNode()
        val outer = ModifierLayoutNode("owner", null, top)
        val middle = EventNode()
        val middleTarget = FocusTargetNode(FocusStateImpl.Inactive)
        val mid = ModifierLayoutNode("owner", outer, middle, middleTarget)
        val inner = EventNode()
        val target = FocusTargetNode(FocusStateImpl.Active)
        ModifierLayoutNode("owner", mid, inner, target)
        // Starting from the innermost target, only inner hears Active.
        AppUtils.propagateFocusUp(target)
        assertEquals(listOf(FocusStateImpl.Active), inner.events)
        // The walk stops at the next focus target above, so nodes beyond it hear nothing.
        assertEquals(emptyList<FocusStateImpl>(), middle.events + top.events)
        // Each node hears the state of the first target below it.
        middleTarget.state = FocusStateImpl.Captured
        // Top has no target of its own, so the walk from the middle target reaches top as well as
        // middle.
        AppUtils.propagateFocusUp(middleTarget)
        assertEquals(listOf(FocusStateImpl.Captured), middle.events)
        assertEquals(listOf(FocusStateImpl.Captured), top.events)
        // A target attached to no layout node throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { AppUtils.propagateFocusUp(FocusTargetNode(FocusStateImpl.Active)) }
    }

    @Test
    fun focusNodeInvalidationIsScheduled() {
        val focusOwner = FocusOwnerHolder()
        val event = EventNode()
        // The owner view wraps the focus owner whose invalidation set the call writes into.
        ModifierLayoutNode(OwnerView(focusOwner), null, event)
        AppUtils.scheduleFocusInvalidation(event)
        // The event node ends up as the only pending entry in the owner's set.
        assertEquals(setOf<Any?>(event), focusOwner.invalidations.pendingNodes)
    }

    @Test
    fun listSemanticsExposeScrollAndCollectionInfo() {
        val state = LazyListState(3)
        var modifier: UiModifier? = null
        var fixed: UiModifier? = null
        val composer = Composer()
        composer.setContent { c: Composer, _: Int ->
            modifier = AppUtils.rememberListSemantics(EmptyModifier.instance, this::keys, state, ListOrientation.Vertical, true, c)
            fixed = AppUtils.rememberListSemantics(EmptyModifier.instance, this::keys, state, ListOrientation.Horizontal, false, c)
        }
        val values = (modifier!!.find("semantics") as SemanticsConfig).values
        assertEquals(true, values["IsTraversalGroup"])
        // IndexForKey maps a key to its position in keys.
        assertEquals(1, (values["IndexForKey"] as Function1<Any?, Int>).invoke("b"))
        assertEquals(3, (values["CollectionInfo"] as CollectionDetails).rowCount)
        val range = values["VerticalScrollAxisRange"] as ScrollAxisRange
        // With three items the maximum is 2.
        assertEquals(2f, range.maxValue.invoke())
        (values["ScrollToIndex"] as SemanticsHelper.Action).action.let { (it as Function1<Int, Boolean>).invoke(2) }
        (values["ScrollBy"] as SemanticsHelper.Action).action.let { (it as Function2<Float, Float, Boolean>).invoke(0f, 50000f) }
        // After ScrollToIndex(2) and a ScrollBy of 50000 on the vertical axis, the range value
        // reads 2.5.
        assertEquals(2.5f, range.value.invoke())
        // Index 3 is past the last of three items, so ScrollToIndex rejects it.
        assertThrows(IllegalArgumentException::class.java) { ((values["ScrollToIndex"] as SemanticsHelper.Action).action as Function1<Int, Boolean>).invoke(3) }
        val fixedValues = (fixed!!.find("semantics") as SemanticsConfig).values
        assertTrue("HorizontalScrollAxisRange" in fixedValues)
        // With scrolling disabled the horizontal range is still exposed, but neither ScrollBy nor
        // ScrollToIndex is present.
        assertNull(fixedValues["ScrollBy"] ?: fixedValues["ScrollToIndex"])
        // The modifier is kept across recompositions while its keys stay the same.
        val first = modifier
        composer.setContent { c: Composer, _: Int ->
            modifier = AppUtils.rememberListSemantics(EmptyModifier.instance, this::keys, state, ListOrientation.Vertical, true, c)
        }
        // The check passes if the modifier is either the same instance or an equal one.
        assertTrue(first === modifier || first == modifier)
    }

    @Test
    fun singleClickModifierLetsOneClickThrough() {
        var clicks = 0
        var click: DebouncedClickAction? = null
        Composer().setContent { c: Composer, _: Int ->
            val modifier = ComposeHelpers.materialize(AppUtils.clickableSingle(EmptyModifier.instance, true) { clicks++ }, c)
            click = modifier.find("clickable") as DebouncedClickAction
        }
        click!!.invoke()
        click!!.invoke()
        // Two back-to-back invokes count as one click.
        assertEquals(1, clicks)
    }

    @Test
    fun caretPositionFollowsTheTextDirection() {
        fun layout(text: String, rtl: Boolean) = TextLayoutResult(
            MultiParagraph(TextIntrinsics(AnnotatedText(text)), listOf(ParagraphInfo(TextParagraph(TextLayoutImpl(text.length, 10f, rtl)), 0, text.length))),
        )
        // Offset 1 in left-to-right text with the start handle sits at 10.
        assertEquals(10f, AppUtils.horizontalPosition(layout("abc", false), 1, true, false))
        // A left-to-right character in a right-to-left paragraph takes the secondary position.
        assertEquals(0f, AppUtils.horizontalPosition(layout("abc", true), 0, true, false))
        // In right-to-left text, offset 1 is measured from the right edge of a 30-wide line, so it
        // sits at 30 minus 10, which is 20.
        assertEquals(20f, AppUtils.horizontalPosition(layout("\u05d0\u05d1\u05d2", true), 1, true, false))
        // The end handle reads the run before it: at a boundary into a right-to-left run, the left-to-right one.
        assertEquals(30f, AppUtils.horizontalPosition(layout("abc\u05d0", false), 3, false, false))
        // Offset 4 is past the end of a three-character text and is rejected.
        assertThrows(IllegalArgumentException::class.java) { AppUtils.horizontalPosition(layout("abc", false), 4, true, false) }
    }

    @Test
    fun fontWeightAdjustmentMakesANewTypeface() {
        val config = Configuration()
        // No typeface is made when the weight adjustment is unset or set to 0.
        assertNull(AppUtils.createWeightedTypeface(config, Typeface.DEFAULT))
        config.fontWeightAdjustment = 0
        assertNull(AppUtils.createWeightedTypeface(config, Typeface.DEFAULT))
        config.fontWeightAdjustment = 300
        // A null base typeface also gives null, while a nonzero adjustment with a base typeface
        // gives a new one.
        assertNull(AppUtils.createWeightedTypeface(config, null))
        assertNotNull(AppUtils.createWeightedTypeface(config, Typeface.DEFAULT))
    }
}
