/*
 * Function that returns a ResetState's payload, with one shared instance.
 */
package app.dordevik.reset

import com.stripe.android.financialconnections.features.reset.ResetState

class ResetPayloadSelector : (ResetState) -> Any? {
  override fun invoke(state: ResetState) = state.payload
  companion object {
    @JvmField
    val instance = ResetPayloadSelector()
  }
}
