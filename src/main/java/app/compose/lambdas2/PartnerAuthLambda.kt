/*
 * Holds a deferred composable call with six captured values, replayed through invoke with the
 * Composer as the first argument. Mode 0 forwards the six values to the ComposableLambdaImpl in
 * owner. Any other mode casts owner to SharedPartnerAuthState and the six values to the callbacks
 * of PartnerAuthScreens.PartnerAuthContent, so a field order that does not match fails with
 * ClassCastException.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composer
import authflow.PartnerAuthScreens
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags

class PartnerAuthLambda(
    @JvmField val owner: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val flags: Int,
    @JvmField val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The second argument is not read.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer

        when (mode) {
            0 -> {
                val changed = ChangedFlags.update(flags) or 1
                (owner as ComposableLambdaImpl).invoke(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    sixth,
                    composer,
                    changed
                )
            }

            else -> {
                // Unlike mode 0, the low bit is added to flags before update rather than to its
                // result.
                val changed = ChangedFlags.update(flags or 1)
                PartnerAuthScreens.PartnerAuthContent(
                    owner as SharedPartnerAuthState,
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    third as Function1<String, Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function1<String, Unit>,
                    sixth as Function0<Unit>,
                    composer,
                    changed
                )
            }
        }

    }
}
