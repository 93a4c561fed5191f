package app.payment.config

import Bb.c_2
import app.ui.widgets2.k_2
import sc.d_2
import td.a_2

class PaymentConfigurationProvider(
  private val paymentConfiguration: c_2,
  private val kind: Int
) : d_2<k_2> {
  /**
   * Kind 0 builds through wrapConfiguration with 8; any other kind passes 9 directly.
   */
  override fun get(): k_2 = when (kind) {
    0 -> wrapConfiguration(paymentConfiguration)
    else -> k_2(paymentConfiguration, 9)
  }

  companion object {
    @JvmStatic
    fun wrapConfiguration(paymentConfiguration: a_2) =
      k_2(paymentConfiguration, 8)
  }
}
