/*
 * Checks that the provider wraps the very same configuration object, with kind 0 mapped to 8 and
 * kind 1 mapped to 9.
 */
package app.payment.config

import Bb.c_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PaymentConfigurationProviderTest {
    @Test
    fun kindZeroWrapsWithEightOtherKindsWithNine() {
        val configuration = c_2("pk_test")
        val wrapped = PaymentConfigurationProvider(configuration, 0).get()
        assertSame(configuration, wrapped.configuration)
        assertEquals(8, wrapped.kind)
        assertEquals(9, PaymentConfigurationProvider(configuration, 1).get().kind)
    }
}
