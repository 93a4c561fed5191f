/*
 * Covers MultiCaseLambda, where the constructor overload and trailing mode choose one unrelated
 * job: adding a delta to a placement origin, lookahead placement of children, computing a
 * bring-into-view rectangle, launching a payment sheet, creating a keyed view model from an
 * activity intent, finishing address entry with analytics, and removing a pool listener from a
 * view. Each test builds the collaborators, invokes the lambda once or twice, and checks the
 * returned value or the side effects.
 */
package app.dispatch

import address.AddressController
import address.AddressDetails
import address.AddressNavigator
import address.AddressResult
import analytics.AddressEvent
import analytics.AddressReporter
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.LayoutNode
import app.payments2.GooglePayViewModel
import billing.Address
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import coordinates.NodeCoordinates
import distance.DistanceUtils.packOffset
import fields.FieldSpec
import forms.FieldValue
import geometry.PackedOffset
import kotlinx.coroutines.Dispatchers
import math.PairMath.pack
import metrics.Placeable
import nodes.LayoutState
import nodes.PassDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pooling.PoolListener
import viewtags.ViewTags
import payment.PaymentData
import paymentsheet.SheetConfig
import relocation.BringIntoViewNode
import relocation.Rect
import relocation.Responder

@RunWith(RobolectricTestRunner::class)
class MultiCaseLambdaTest {
    @Test
    fun placementOffsetAddsOriginUnlessUnspecified() {
        val placeable = object : Placeable() {}
        val delta = mutableStateOf({ _: Placeable -> PackedOffset(packOffset(1f, 2f)) })
        val origin = mutableStateOf(PackedOffset(packOffset(10f, 20f)))
        // Worked example: origin (10, 20) plus delta (1, 2) gives (11, 22).
        val moved = MultiCaseLambda(placeable, delta, origin, 0).invoke() as PackedOffset
        assertEquals(packOffset(11f, 22f), moved.packed)
        // An unspecified origin yields an unspecified offset whatever the delta returns.
        origin.value = PackedOffset(PackedOffset.UNSPECIFIED)
        assertEquals(PackedOffset.UNSPECIFIED, (MultiCaseLambda(placeable, delta, origin, 0).invoke() as PackedOffset).packed)
    }

    @Test
    fun lookaheadPlacementMarksChildrenLeftUnplaced() {
        val parent = LayoutNode("Box")
        // Both children start with placeOrder 0 and usage 2; only one of them is placed again
        // below.
        val (kept, dropped) = List(2) { LayoutNode("child").also { parent.children.add(it) } }
        for (child in listOf(kept, dropped)) {
            child.M.passDelegate = PassDelegate(LayoutState(child)).also { it.placeOrder = 0; it.usage = 2 }
        }
        val layout = PassDelegate(LayoutState(parent))
        // The parent coordinator is flagged as placing for alignment before the lambda runs.
        layout.coordinator().placementInfo!!.placingForAlignment = true
        var alignedWhilePlacing = false
        val coordinator = nodes.Coordinator()
        // The place block re-places only kept and records the alignment flag while placement is in
        // progress.
        coordinator.placeBlock = {
            kept.M.passDelegate!!.placeOrder = 0
            alignedWhilePlacing = kept.L.inner.placementInfo()!!.placingForAlignment
        }
        MultiCaseLambda(layout, coordinator, LayoutState(parent), 1).invoke()
        // The flag is seen as true during placement and cleared afterwards.
        assertTrue(alignedWhilePlacing)
        assertFalse(kept.L.inner.placementInfo()!!.placingForAlignment)
        assertTrue(kept.M.passDelegate!!.isPlaced)
        assertFalse(dropped.M.passDelegate!!.isPlaced)
        // The child left unplaced changes its usage from 2 to 3.
        assertEquals(3, dropped.M.passDelegate!!.usage)
    }

    @Test
    fun bringIntoViewRectMovesAgainstTheScroll() {
        // The responder's viewport size is packed from 100 and 50.
        val requester = BringIntoViewNode(Responder(pack(100, 50)))
        val rect = MultiCaseLambda(requester, NodeCoordinates(10f, 10f), { Rect(0f, 60f, 10f, 80f) }).invoke()
        // Worked example: the rectangle spanning y 60 to 80 comes back spanning 30 to 50, with its
        // horizontal edges unchanged.
        assertEquals(Rect(0f, 30f, 10f, 50f), rect)
        // With a zero viewport and no rectangle to bring into view, the lambda throws
        // IllegalStateException.
        requester.responder.viewportSize = 0L
        assertThrows(IllegalStateException::class.java) {
            MultiCaseLambda(requester, NodeCoordinates(10f, 10f), { null }).invoke()
        }
    }

    @Test
    fun walletLaunchHandsTheRequestToTheSheet() {
        val config = SheetConfig("Shop")
        val data = PaymentData(1200, "EUR")
        // Mode 6 hands the payment data to the sheet config, which records it as launched.
        MultiCaseLambda(GooglePayViewModel { it as app.payments2.Outcome }, data, config, 6).invoke()
        assertEquals(listOf(data), config.launched)
    }

    @Test
    fun sheetViewModelTakesTheIntentArgumentAndIsKeptByKey() {
        val intent = android.content.Intent().putExtra("mavericks:arg", "session-1")
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetActivity::class.java, intent).get()
        // Mode 7 builds the view model from the activity's intent extra; the second invoke returns
        // the same instance, kept by key.
        val create = MultiCaseLambda(FinancialConnectionsSheetViewModel::class, activity, String::class, 7)
        val viewModel = create.invoke() as FinancialConnectionsSheetViewModel
        assertEquals("session-1", viewModel.state.argument)
        assertSame(viewModel, create.invoke())
    }

    @Test
    fun addressCompletionReportsEditDistanceAndCallsBack() {
        val reporter = AddressReporter(Dispatchers.Unconfined)
        val navigator = AddressNavigator()
        var result: AddressResult? = null
        navigator.callback = { result = it }
        val controller = AddressController(reporter, navigator)
        // Progress is set to true first so the test can see the lambda clear it.
        controller.inProgress.update(null, true)
        // The stored address differs from the edited fields in city and postal code only.
        controller.currentAddress.value = AddressDetails("Ann", Address("Paris", "FR", "1 Rue", null, "75001", null), null, null)
        val fields = mapOf(
            FieldSpec.NAME to FieldValue("Ann"), FieldSpec.CITY to FieldValue("Pariss"),
            FieldSpec.COUNTRY to FieldValue("FR"), FieldSpec.LINE1 to FieldValue("1 Rue"), FieldSpec.POSTAL_CODE to FieldValue("75002"),
        )
        MultiCaseLambda(controller, mutableStateOf(fields), mutableStateOf(true), 8).invoke()
        assertEquals(false, controller.inProgress.value)
        // One event is reported carrying 2, the country and true, matching the two edited fields.
        assertEquals(listOf(AddressEvent(2, "FR", true)), reporter.events)
        // The result takes the edited city and postal code and the true flag from the third
        // argument.
        assertEquals(AddressDetails("Ann", Address("Pariss", "FR", "1 Rue", null, "75002", null), null, true), result!!.details)

        // With no fields and false, no new event is reported and the result holds an all-null
        // address with false.
        MultiCaseLambda(controller, mutableStateOf(null), mutableStateOf(false), 8).invoke()
        assertEquals(1, reporter.events.size)
        assertEquals(AddressDetails(null, Address(null, null, null, null, null, null), null, false), result!!.details)
    }

    @Test
    fun viewDisposerDropsThePoolListener() {
        val view = android.view.View(RuntimeEnvironment.getApplication())
        val attach = object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {}
            override fun onViewDetachedFromWindow(v: android.view.View) {}
        }
        view.addOnAttachStateChangeListener(attach)
        val pool = PoolListener {}
        ViewTags.listenerHolder(view).listeners.add(pool)
        // Mode 2 removes the pool listener from the view's tag holder, leaving it empty.
        MultiCaseLambda(view, attach, pool, 2).invoke()
        assertTrue(ViewTags.listenerHolder(view).listeners.isEmpty())
    }
}
