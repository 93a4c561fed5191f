/*
 * Defers one of seven composable calls, chosen by mode, until invoke receives a Composer as its
 * first argument. Five generic fields (owner, payload, first, second and third) carry the captured
 * values, and their meaning changes per mode. The typed constructors fill them for modes 1, 4, 5
 * and 6, while the general constructor takes the mode explicitly and is the only way to build
 * modes 0, 2 and 3. invoke casts each field back to the type its mode expects, so a field layout
 * that does not match the mode fails with ClassCastException.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composer
import arrangement.HorizontalAlignment
import app.layout.VerticalArrangement
import authflow.PartnerAuthScreens
import components.DialogScreens
import consent.ConsentCallbacks
import consent.ConsentState
import dialog.DialogModel
import events.EventHandler
import items.ItemScreens
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layout.InsetValues
import listing.ListScreens
import lists.ListScope
import lists.ListState
import model.ScreenPayload
import motion.FlingSpec
import runtime.ChangedFlags
import scroll.ScrollPosition
import sheet.SheetKind
import sheet.SheetScreens
import mavericks.state.ResetAction
import text.DisplayText

class ScreenContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Any value above 5 is handled like 6, by the final branch of invoke.
     */
    @JvmField
    val mode: Int
    @JvmField
    val owner: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val flags: Int

    constructor(action: ResetAction, screenPayload: ScreenPayload, onFirst: Function0<Unit>, onSecond: Function0<Unit>, onSelect: Function1<Any?, Unit>, flags: Int) : super(2) {
        mode = 1
        owner = action
        payload = screenPayload
        first = onFirst
        second = onSecond
        third = onSelect
        this.flags = flags
    }

    /**
     * The parameter order differs from the field order: payload comes after third, followed by
     * flags and then mode.
     */
    constructor(owner: Any?, first: Any?, second: Any?, third: Any?, payload: Any?, flags: Int, mode: Int) : super(2) {
        this.mode = mode
        this.owner = owner
        this.first = first
        this.second = second
        this.third = third
        this.payload = payload
        this.flags = flags
    }

    constructor(model: DialogModel, firstText: String, secondText: String, displayText: DisplayText, onDismiss: Function0<Unit>, flags: Int) : super(2) {
        mode = 4
        owner = model
        first = firstText
        second = secondText
        third = displayText
        payload = onDismiss
        this.flags = flags
    }

    /**
     * Here owner holds a ComposableLambdaImpl that ListContent receives as an argument, not one
     * that invoke calls itself as in mode 0.
     */
    constructor(listState: ListState, content: Function1<Any?, Unit>, arrangement: VerticalArrangement, alignment: HorizontalAlignment, lambda: ComposableLambdaImpl, flags: Int) : super(2) {
        mode = 5
        first = listState
        second = content
        third = arrangement
        payload = alignment
        owner = lambda
        this.flags = flags
    }

    /**
     * key is kept as Any? and passed to ItemContent without a cast, so it may be null.
     */
    constructor(key: Any?, fling: FlingSpec, scope: ListScope, label: String, lambda: ComposableLambdaImpl, flags: Int) : super(2) {
        mode = 6
        first = key
        second = fling
        third = scope
        payload = label
        owner = lambda
        this.flags = flags
    }

    // The mode picks which composable is re-invoked with the captured arguments.
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        when (mode) {
            // Mode 0 forwards first, second, third and payload to the lambda in owner and sets the
            // low bit after update; every other mode sets it on flags before update.
            0 -> {
                val changed = ChangedFlags.update(flags) or 1
                (owner as ComposableLambdaImpl).invoke(first, second, third, payload, composer, changed)
            }

            1 -> {
                val changed = ChangedFlags.update(flags or 1)
                val action = owner as ResetAction
                val screenPayload = payload as ScreenPayload

                PartnerAuthScreens.ActionScreen(action, screenPayload, first as Function0<Unit>, second as Function0<Unit>, third as Function1<Any?, Unit>, composer, changed)
            }

            2 -> {
                val changed = ChangedFlags.update(flags or 1)
                val scrollPosition = third as ScrollPosition
                val callbacks = payload as ConsentCallbacks
                val handler = second as EventHandler

                // In mode 2, owner holds the consent state and first holds the reset action; the
                // handler, scroll position and callbacks come from second, third and payload.
                com.stripe.android.financialconnections.features.consent.f_2.g(owner as ConsentState, first as ResetAction, handler, scrollPosition, callbacks, composer, changed)
            }

            3 -> {
                val changed = ChangedFlags.update(flags or 1)
                val handler = payload as EventHandler
                val action = first as ResetAction
                val insets = second as InsetValues

                // Mode 3 needs two ResetAction values, taken from owner and first and passed in
                // that order.
                SheetScreens.SheetContent(owner as ResetAction, action, insets, third as SheetKind, handler, composer, changed)
            }

            4 -> {
                val changed = ChangedFlags.update(flags or 1)
                val onDismiss = payload as Function0<Unit>
                val firstText = first as String
                val secondText = second as String
                DialogScreens.DialogContent(owner as DialogModel, firstText, secondText, third as DisplayText, onDismiss, composer, changed)
            }

            5 -> {
                val changed = ChangedFlags.update(flags or 1)
                ListScreens.ListContent(first as ListState, second as Function1<Any?, Unit>, third as VerticalArrangement, payload as HorizontalAlignment, owner as ComposableLambdaImpl, composer, changed)
            }

            else -> {
                val changed = ChangedFlags.update(flags or 1)
                val fling = second as FlingSpec
                val scope = third as ListScope
                ItemScreens.ItemContent(first, fling, scope, payload as String, owner as ComposableLambdaImpl, composer, changed)
            }
        }
    }
}
