package payments.wallet

import serial.Serializer

/** Writes a wallet as its first alias and reads one back from any of its aliases. */
object WalletSerializer : Serializer {
    override fun serialize(value: Any?): String? = (value as PaymentWallet?)?.aliases?.first()

    override fun deserialize(encoded: String?): Any? = PaymentWallet.factory.fromCode(encoded)
}
