/*
 * Exposes ResetState::payload as a KProperty1 by delegation, with one shared instance.
 */
package app.dordevik.reset

import com.stripe.android.financialconnections.features.reset.ResetState
import kotlin.reflect.KProperty1

class ResetPayloadProperty : KProperty1<ResetState, Any?> by ResetState::payload {
  companion object {
    @JvmField
    val instance = ResetPayloadProperty()
  }
}
