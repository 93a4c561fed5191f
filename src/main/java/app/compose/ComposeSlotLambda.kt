package app.compose

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Emits nothing; it only skips its group when the composer allows it.
 */
class ComposeSlotLambda(arity: Int) : Lambda<Unit>(arity), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing changed: skip the group if the composer allows skipping.
        if ((changed and 0xb) == 2) {
            // A null composer fails here.
            if (composer!!.isSkipping()) {
                composer.skipGroup()
            }
        }
    }

    companion object {
        /**
         * One shared instance is enough; it holds no state.
         */
        @JvmField
        val INSTANCE = ComposeSlotLambda(2)
    }
}
