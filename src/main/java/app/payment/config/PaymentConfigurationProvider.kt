/*
 * Supplies a WrappedConfiguration for the stored configuration. kind 0 goes through
 * wrapConfiguration, which adds the tag 8, and any other kind adds 9.
 */
package app.payment.config

import Bb.c_2
import app.ui.widgets2.WrappedConfiguration
import sc.d_2
import td.a_2

class PaymentConfigurationProvider(
  private val paymentConfiguration: c_2,
  private val kind: Int
) : d_2<WrappedConfiguration> {
  override fun get(): WrappedConfiguration = when (kind) {
    0 -> wrapConfiguration(paymentConfiguration)
    else -> WrappedConfiguration(paymentConfiguration, 9)
  }

  companion object {
    @JvmStatic
    fun wrapConfiguration(paymentConfiguration: a_2) =
      WrappedConfiguration(paymentConfiguration, 8)
  }
}
