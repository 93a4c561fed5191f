/*
 * Packages a composable call as a two-argument function whose first argument is the Composer, so
 * the call can be replayed later with the values captured at construction. Mode 0 forwards the
 * eight captured values to the ComposableLambdaImpl held in owner. Any other mode casts owner and
 * the eight values to their screen types and calls AuthScreens.AuthContent.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composer
import events.EventHandler
import forms.FormState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layout.InsetValues
import runtime.ChangedFlags
import screens.AuthScreens
import scroll.ScrollPosition
import mavericks.state.ResetAction
import style.ColorSpec

class AuthFlowLambda(
    @JvmField val owner: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val flags: Int,
    @JvmField val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The second argument is never read; the changed bits come only from the captured flags.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer

        when (mode) {
            0 -> {
                val changed = ChangedFlags.update(flags) or 1
                val lambda = owner as ComposableLambdaImpl
                lambda.invoke(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    sixth,
                    seventh,
                    eighth,
                    composer,
                    changed
                )
            }

            else -> {
                // Here the low bit is set on flags before update, while mode 0 sets it on update's
                // result.
                val changed = ChangedFlags.update(flags or 1)
                AuthScreens.AuthContent(owner as String, first as ResetAction, second as FormState,
                    third as ScrollPosition, fourth as ColorSpec, fifth as ColorSpec,
                    sixth as EventHandler, seventh as InsetValues, eighth as String, composer, changed)
            }
        }

    }
}
