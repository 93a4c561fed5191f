/*
 * Holds three unrelated three-argument composable bodies in one class, each reading the Composer
 * from the second argument. Variant 0 returns a clickable modifier whose click goes through a
 * DebouncedClicker. Variant 1 passes a label and two boolean states to com.bumptech.glide.d_2.a.
 * Every other variant, including the 2 set by the secondary constructor, chooses its content from
 * the verification state's payload.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import kotlin.jvm.internal.Lambda

/** Three-argument composable contents sharing one class; [variant] selects the content. */
class NetworkingVerificationContent(val first: Any?, val second: Any?, val third: Any?, val variant: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /** Always builds the verification-state content, whatever [variant] is passed. */
    constructor(
        state: NetworkingLinkVerificationState,
        second: A.Q0_2,
        third: S3.y_2,
        variant: Int,
    ) : this(state as Any?, second as Any?, third as Any?, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.variant) {
            0 -> {
                val composer = p2 as Composer
                composer.U(-872060725)
                composer.U(-492369756)
                // A DebouncedClicker is created and passed to d0 only when composer.I() returns
                // the U.l.a sentinel; otherwise the returned value is cast to DebouncedClicker.
                var storedDebouncer = composer.I()
                if (storedDebouncer === U.l.a) {
                    storedDebouncer = DebouncedClicker()
                    composer.d0(storedDebouncer)
                }
                composer.q(false)
                val debouncer = storedDebouncer as DebouncedClicker
                val modifier = g0.i_2.a
                // Variant 1 wraps third in a CallbackInvoker of variant 1, which throws if third
                // is null when a click gets through the debouncer.
                val onClick = DebouncedClickAction(debouncer, third as Function0<*>?, 1)
                val indication = this.second as R.e_2?
                val clickable = androidx.compose.foundation.a_2.c(
                    modifier, this.first as C.l?, indication, true, null, null, onClick
                )
                composer.q(false)
                clickable
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x51 is 1 + 16 + 64. Drawing is skipped only when bit 16 is set, bits 1 and 64
                // are clear and composer.z() is true; for example, changed 16 may skip, but 17
                // always draws.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val address = this.first as nb.L_2
                    val details = address.b.b
                    val label: String? = details?.e?.b
                    // A null detail or a null label leaves this call drawing nothing.
                    if (label != null) {
                        val checkedState: U.Y0_2 = this.second as U.Z_2
                        com.bumptech.glide.d_2.a(
                            null, null, checkedState.value as Boolean?, label,
                            (third as U.Z_2).value as Boolean?, app.ui.callbacks.SwitchLambda(13, address, checkedState), composer, 0, 3
                        )
                    }
                }
                Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val state = this.first as NetworkingLinkVerificationState
                    val payload = state.c()
                    // Checks run in order: equality with S3.Z_2.b or type S3.l, then S3.Y_2, then
                    // S3.g_2. Any other payload only calls U and q.
                    if (payload == S3.Z_2.b || payload is S3.l) {
                        composer.U(-1333454288)
                        y9.j_2.f(0, composer)
                        composer.q(false)
                    } else if (payload is S3.Y_2) {
                        composer.U(-1333454235)
                        val content = payload.b as qa.f_2?
                        qa.e_2.d(state.b(), this.second as A.Q0_2?, content, composer, 520)
                        composer.q(false)
                    } else if (payload is S3.g_2) {
                        composer.U(-1333454014)
                        u0.c_2.r(payload.b, third as S3.y_2?, composer, 8)
                        composer.q(false)
                    } else {
                        composer.U(-1333453864)
                        composer.q(false)
                    }
                }
                Unit
            }
        }
    }
}
