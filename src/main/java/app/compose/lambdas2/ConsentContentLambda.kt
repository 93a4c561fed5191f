/*
 * Wraps one of three composable calls as a two-argument function whose first argument is the
 * Composer, keeping the arguments in generic fields whose meaning depends on mode. Each
 * constructor fixes the mode and fills the fields. The ComposableLambdaImpl constructor gives mode
 * 0, which forwards seven values to that lambda. The TextSpec constructor gives mode 1, which
 * draws AccountScreens.AccountList, and the SheetState constructor gives mode 2, which draws
 * PartnerAuthScreens.PartnerAuthSheet. invoke casts each field back to the type its mode's
 * constructor stored there.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composer
import authflow.PartnerAuthModel
import authflow.PartnerAuthScreens
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import components.AccountScreens
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import material.SheetState
import runtime.ChangedFlags
import state.LoadResult
import style.TextSpec

class ConsentContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke treats any value other than 0 and 1 as
     * mode 2.
     */
    @JvmField
    val mode: Int
    /**
     * Holds the forwarding target in mode 0, the first TextSpec in mode 1 and the SheetState in
     * mode 2.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val second: Any?
    @JvmField
    val first: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val sixth: Any?
    @JvmField
    val seventh: Any?
    @JvmField
    val flags: Int

    constructor(firstSpec: TextSpec, secondSpec: TextSpec, onSelect: Function1<Any?, Unit>, accounts: List<*>, thirdSpec: TextSpec, label: String, fourthSpec: TextSpec, onDone: Function0<Unit>, flags: Int) : super(2) {
        mode = 1
        owner = firstSpec
        second = secondSpec
        first = onSelect
        third = accounts
        fourth = thirdSpec
        fifth = label
        sixth = fourthSpec
        seventh = onDone
        this.flags = flags
    }

    /**
     * The shared state goes into fifth and the select callback into first. That leaves first
     * through fourth holding the callbacks in the order PartnerAuthSheet takes them after the
     * state.
     */
    constructor(sheetState: SheetState, state: SharedPartnerAuthState, onSelect: Function1<String, Unit>, onFirst: Function0<Unit>, onSecond: Function0<Unit>, onThird: Function0<Unit>, model: PartnerAuthModel, result: LoadResult, flags: Int) : super(2) {
        mode = 2
        owner = sheetState
        fifth = state
        first = onSelect
        second = onFirst
        third = onSecond
        fourth = onThird
        sixth = model
        seventh = result
        this.flags = flags
    }

    constructor(lambda: ComposableLambdaImpl, first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?, flags: Int) : super(2) {
        mode = 0
        owner = lambda
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.flags = flags
    }

    /**
     * The second argument is ignored; the changed bits are built from the captured flags alone.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer

        when (mode) {
            0 -> {
                // Mode 0 sets the low bit on update's result, while the other modes set it on
                // flags before update.
                val changed = ChangedFlags.update(flags) or 1
                (owner as ComposableLambdaImpl).invoke(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    sixth,
                    seventh,
                    composer,
                    changed
                )
            }

            1 -> {
                val changed = ChangedFlags.update(flags or 1)
                val onDone = seventh as Function0<Unit>
                AccountScreens.AccountList(
                    owner as TextSpec,
                    second as TextSpec,
                    first as Function1<Any?, Unit>,
                    third as List<*>,
                    fourth as TextSpec,
                    fifth as String,
                    sixth as TextSpec,
                    onDone,
                    composer,
                    changed
                )
            }

            else -> {
                val changed = ChangedFlags.update(flags or 1)
                PartnerAuthScreens.PartnerAuthSheet(owner as SheetState, fifth as SharedPartnerAuthState, first as Function1<String, Unit>, second as Function0<Unit>, third as Function0<Unit>,
                    fourth as Function0<Unit>, sixth as PartnerAuthModel, seventh as LoadResult, composer, changed)
            }
        }

    }
}
