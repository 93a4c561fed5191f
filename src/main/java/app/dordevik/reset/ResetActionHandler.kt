package app.dordevik.reset

import androidx.compose.runtime.Composer
import com.stripe.android.financialconnections.features.reset.ResetState
import S3.b_2

// kind 0 applies an async result to the reset state; any other kind renders composable content
class ResetActionHandler(private val kind: Int) : (Any?, Any?) -> Any? {
  override fun invoke(first: Any?, second: Any?): Any? {
    return when (kind) {
      0 -> {
        // These casts throw if the arguments do not match what kind 0 expects.
        val state = first as ResetState
        val result = second as b_2
        state.a(result)
      }
      else -> {
        val composer = first as Composer
        (second as Number).toInt()
        h6.d_2.f(U.d_2.H(1), composer)
        Unit
      }
    }
  }
  /**
   * The shared instance uses kind 0, the branch that updates the state.
   */
  companion object {
    @JvmField
    val instance = ResetActionHandler(0)
  }
}
