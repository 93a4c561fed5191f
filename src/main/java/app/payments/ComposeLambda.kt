/*
 * Composable lambda that calls k0_2.f when kind is 0 and k0_2.c for any other kind, passing
 * ChangedBits.update(1) and the composer.
 */
package app.payments

import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.k0_2
import app.state.ChangedBits

internal class ComposeLambda(id: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> k0_2.f(ChangedBits.update(1), composer)
            else -> k0_2.c(ChangedBits.update(1), composer)
        }
    }
}
