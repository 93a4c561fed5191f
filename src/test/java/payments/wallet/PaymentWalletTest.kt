/*
 * Checks the wire codes of PaymentWallet. factory.fromCode maps every alias, such as both
 * android_pay and google for GooglePay, to its wallet, and gives null for a null code or a
 * constant name. WalletSerializerAccessor hands out the single WalletSerializer object, which
 * writes and reads those codes.
 */
package payments.wallet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class PaymentWalletTest {
    @Test
    fun findsWalletByEachWireAlias() {
        assertEquals(PaymentWallet.GooglePay, PaymentWallet.factory.fromCode("android_pay"))
        assertEquals(PaymentWallet.GooglePay, PaymentWallet.factory.fromCode("google"))
        assertEquals(PaymentWallet.VisaCheckout, PaymentWallet.factory.fromCode("visa_checkout"))
        // Lookup goes by wire code only, so the constant's Kotlin name finds nothing.
        assertNull(PaymentWallet.factory.fromCode("GooglePay"))
        assertNull(PaymentWallet.factory.fromCode(null))
    }

    @Test
    fun accessorHandsOutTheSharedSerializer() {
        val serializer = WalletSerializerAccessor().serializer()
        assertSame(WalletSerializer, serializer)
        assertSame(serializer, WalletSerializerAccessor().serializer())
        assertEquals("apple_pay", serializer.serialize(PaymentWallet.ApplePay))
        assertEquals(PaymentWallet.Masterpass, serializer.deserialize(serializer.serialize(PaymentWallet.Masterpass)))
        // deserialize also accepts the second GooglePay alias.
        assertEquals(PaymentWallet.GooglePay, serializer.deserialize("google"))
    }
}
