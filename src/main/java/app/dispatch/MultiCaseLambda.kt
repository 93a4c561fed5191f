/*
 * Holds three untyped captured values plus an integer kind, and invoke() casts those values to the
 * types that kind expects before running one of nine behaviours. The behaviours are: offset
 * combining, a child placement pass, listener removal, view-model creation for two Financial
 * Connections activities, lazy item provider construction, bring-into-view rectangle mapping,
 * Google Pay launch, and address form submission. The only state involved is what the captured
 * objects reference. A capture whose type does not match its kind throws ClassCastException when
 * invoked.
 */
package app.dispatch

import android.view.View
import address.AddressController
import address.AddressDetails
import address.AddressResult
import address.TextDistance
import analytics.AddressEvent
import analytics.ReportTask
import billing.Address
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import coordinates.NodeCoordinates
import coroutines.Launcher
import fields.FieldSpec
import forms.FieldValue
import geometry.PackedOffset
import googlepay.GooglePayTask
import app.payments2.GooglePayViewModel
import keys.KeyIndexMap
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import lazylist.LazyItemProvider
import ui.lazy.state.LazyListBuilder
import ui.lazy.state.LazyListScrollState
import mavericks.ActivityContext
import mavericks.state.ViewModelFactory
import nodes.ChildActions
import nodes.Coordinator
import nodes.LayoutState
import nodes.PassDelegate
import offsets.DistanceUtils
import payment.PaymentData
import paymentsheet.SheetConfig
import pooling.PoolListener
import relocation.BringIntoViewNode
import state.ComputedState
import state.MutableStateHolder
import units.Placeable
import units.SizeUtils
import vectors.VectorList
import viewtags.ViewTags

// One class backing multiple closure roles.
// Each role is a distinct case of invoke() keyed by `kind`.
class MultiCaseLambda(
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind to 5 and types the captures for the bring-into-view case, so callers of this
     * constructor cannot pair those values with another branch.
     */
    constructor(p1: BringIntoViewNode, p2: NodeCoordinates, p3: Function0<*>) : this(p1, p2, p3, 5)

    /**
     * Any kind outside 0 to 7 falls through to the address-submission branch, so an unexpected
     * kind runs that code rather than failing.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val it = p1 as Placeable
            // Reads the current function from the state holder on each call and applies it to the
            // placeable, so later state changes affect the next result.
            val delta = (p2 as MutableStateHolder<Function1<Placeable, PackedOffset>>).value.invoke(it).packed
            val origin = (p3 as MutableStateHolder<PackedOffset>).value
            // Both offsets must be specified to combine; if either is unspecified the result is
            // UNSPECIFIED, so a missing value is not summed as a number.
            val combined = if (DistanceUtils.isSpecified(origin.packed) && DistanceUtils.isSpecified(delta)) {
                PackedOffset.combine(origin.packed, delta)
            } else {
                PackedOffset.UNSPECIFIED
            }
            PackedOffset(combined)
        }
        1 -> {
            val passDelegate = p1 as PassDelegate
            val layoutState = passDelegate.layoutState
            // Resets the access counter before the pass so that counts from a previous pass do not
            // carry over.
            layoutState.childAccessCount = 0
            run { val children = layoutState.node.v(); val items = children.items
                var index = 0; val count = children.size
             while (index < count) {
                val child = (items[index] as androidx.compose.ui.node.a_2).M.passDelegate!!
                child.previousPlaceOrder = child.placeOrder
                // Int.MAX_VALUE acts as a not-yet-placed marker that the loop after placeChildren
                // checks, and previousPlaceOrder keeps the old order for that comparison.
                child.placeOrder = Int.MAX_VALUE
                if (child.usage == 2) { child.usage = 3 }
            ++index } }
            // The BEFORE_PLACE hook runs after the orders are reset and before any child is
            // placed.
            passDelegate.forEachChild(ChildActions.BEFORE_PLACE)
            val placement = passDelegate.coordinator().placementInfo
            if (placement != null) {
                // Copies the parent's placingForAlignment flag onto every child's placement info,
                // so children placed in this pass share it.
                val placing = placement.placingForAlignment
                run { val children = (p3 as LayoutState).node.n() as VectorList
                var index = 0; val count = children.vector.size
                while (index < count) {
                    val childPlacement = (children.get(index) as androidx.compose.ui.node.a_2).L.inner.placementInfo()
                    if (childPlacement != null) {
                        childPlacement.placingForAlignment = placing
                    }
                ++index } }
            }
            (p2 as Coordinator).result().placeChildren()
            // Re-reads the placement info after placing, and clears each child's flag only when
            // the parent still has placement info.
            if (passDelegate.coordinator().placementInfo != null) {
                run { val children = (p3 as LayoutState).node.n() as VectorList
                var index = 0; val count = children.vector.size
                while (index < count) {
                    val childPlacement = (children.get(index) as androidx.compose.ui.node.a_2).L.inner.placementInfo()
                    if (childPlacement != null) {
                        childPlacement.placingForAlignment = false
                    }
                ++index } }
            }
            run { val children = passDelegate.layoutState.node.v(); val items = children.items
                var index = 0; val count = children.size
            while (index < count) {
                val child = (items[index] as androidx.compose.ui.node.a_2).M.passDelegate!!
                // A child still at the marker whose order changed was placed before but not in
                // this pass. For example, previous 3 and now MAX_VALUE leads to markNotPlaced,
                // while a child at MAX_VALUE both times is left alone.
                if (child.previousPlaceOrder != child.placeOrder && child.placeOrder == Int.MAX_VALUE) {
                    child.markNotPlaced()
                }
            ++index } }
            // The AFTER_PLACE hook runs only after unplaced children have been marked.
            passDelegate.forEachChild(ChildActions.AFTER_PLACE)
            Unit
        }
        2 -> {
            val view = p1 as View
            val attachListener = p2 as View.OnAttachStateChangeListener
            // Removes the attach listener first, then the pool listener from the view's tag
            // holder; both removals need the same listener objects that were registered.
            view.removeOnAttachStateChangeListener(attachListener)
            val poolListener = p3 as PoolListener
            val holder = ViewTags.listenerHolder(view)
            val listeners = holder.listeners
            listeners.remove(poolListener)
            Unit
        }
        3 -> {
            // The view model of p1's class uses the native sheet state, an ActivityContext built
            // from p2 with its "mavericks:arg" extra (null when the intent has no extras), and
            // p3's class name as its key.
            ViewModelFactory.create(
                (p1 as KClass<*>).java,
                FinancialConnectionsSheetNativeState::class.java,
                ActivityContext(p2 as FinancialConnectionsSheetNativeActivity, ((p2 as FinancialConnectionsSheetNativeActivity).intent.extras)?.get("mavericks:arg")),
                ((p3 as KClass<*>).java).name,
            )
        }
        4 -> {
            // The builder is read from computed state on every invocation, so each provider
            // reflects the current content.
            val builder = ((p1 as ComputedState).value as LazyListBuilder)
            val scrollState = p2 as LazyListScrollState
            // The key-index map is built from the range of items near the first visible one.
            val anchor = KeyIndexMap((scrollState.scrollPosition.nearestRange.value as IntRange), builder)
            val helper = p3 as androidx.compose.foundation.lazy.a_2
            LazyItemProvider(scrollState, builder, helper, anchor)
        }
        5 -> {
            val coordinates = p2 as NodeCoordinates
            val boundsProvider = p3 as Function0<*>
            val requester = p1 as BringIntoViewNode
            // When localRect gives null, this case returns null and nothing is measured against
            // the responder.
            val rect = BringIntoViewNode.localRect(requester, coordinates, boundsProvider)
            if (rect != null) {
                val responder = requester.responder
                // A zero viewport size means parents have not been placed yet, so the request
                // fails instead of computing against an empty viewport.
                if (SizeUtils.isEqual(responder.viewportSize, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                val offset = responder.offsetFor(rect, responder.viewportSize)
                // Shifts the rectangle by the negated offset; an offset of (0, 120) moves it by
                // (0, -120).
                rect.translate(DistanceUtils.pack(-PackedOffset.getX(offset), -PackedOffset.getY(offset)))
            } else {
                null
            }
        }
        6 -> {
            val scope = androidx.lifecycle.k0_2.j(p1 as GooglePayViewModel)
            val config = p3 as SheetConfig
            val data = p2 as PaymentData
            // The task is started in the view model's scope, so its lifetime follows that scope;
            // this call returns without waiting for the task.
            Launcher.launch(scope, null, GooglePayTask(data, config, null), 3)
            Unit
        }
        7 -> ViewModelFactory.create(
            (p1 as KClass<*>).java,
            FinancialConnectionsSheetState::class.java,
            ActivityContext(p2 as FinancialConnectionsSheetActivity, ((p2 as FinancialConnectionsSheetActivity).intent.extras)?.get("mavericks:arg")),
            ((p3 as KClass<*>).java).name,
        )
        else -> {
            // The form value map may be null, in which case every field below reads as null.
            val fieldValues = (p2 as MutableStateHolder<*>).value as Map<FieldSpec, FieldValue>?
            val checkboxSelected = (p3 as MutableStateHolder<Boolean>).value
            val controller = p1 as AddressController
            val state = controller.inProgress
            // Clears the in-progress state before the result is built, whatever the field values
            // are.
            state.update(null, false)
            val name = fieldValues?.get(FieldSpec.NAME)?.text
            val city = fieldValues?.get(FieldSpec.CITY)?.text
            val country = fieldValues?.get(FieldSpec.COUNTRY)?.text
            val line1 = fieldValues?.get(FieldSpec.LINE1)?.text
            val line2 = fieldValues?.get(FieldSpec.LINE2)?.text
            val postalCode = fieldValues?.get(FieldSpec.POSTAL_CODE)?.text
            val stateName = fieldValues?.get(FieldSpec.STATE)?.text
            val phone = fieldValues?.get(FieldSpec.PHONE)?.text
            // Details are built even when country is null; only the analytics below depend on it.
            val details = AddressDetails(name, Address(city, country, line1, line2, postalCode, stateName), phone, checkboxSelected)
            if (country != null) {
                val addressFlow = controller.currentAddress
                val currentDetails = addressFlow.value
                val currentAddress = currentDetails?.address
                // The address counts as autocompleted when the stored address already has a first
                // line.
                val autocompleted = currentAddress?.line1 != null
                val value = addressFlow.value
                val previous = value?.address
                val previousState = (previous?.state) ?: ""
                // Null fields count as empty strings on both sides. For example, if only the
                // postal code differs, the total equals that one field's distance.
                val editDistance = TextDistance.editDistance(city ?: "", previous?.city ?: "") +
                    (TextDistance.editDistance(country, previous?.country ?: ""))
                val editDistance1 = editDistance +
                    (TextDistance.editDistance(line1 ?: "", previous?.line1 ?: ""))
                val editDistance2 = editDistance1 +
                    (TextDistance.editDistance(line2 ?: "", previous?.line2 ?: ""))
                val editDistance3 = editDistance2 +
                    (TextDistance.editDistance(postalCode ?: "", previous?.postalCode ?: ""))
                val totalDistance = editDistance3 +
                    (TextDistance.editDistance(stateName ?: "", previousState))
                val reporter = controller.reporter
                val event = AddressEvent(totalDistance, country, autocompleted)
                // Reporting launches in a new scope on the reporter's work context, so the
                // submission does not wait for it.
                Launcher.launch(CoroutineScope(reporter.workContext), null, ReportTask(reporter, event, null), 3)
            }
            val result = AddressResult(details)
            val navigator = controller.navigator
            // When no callback is set the result is dropped silently.
            navigator.callback?.invoke(result)
            Unit
        }
    }
}
