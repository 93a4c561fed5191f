// Stand-in for the companion of PaymentWallet: finds a wallet by one of its wire aliases.
package companion

import payments.wallet.PaymentWallet

class PaymentWalletCompanion {
    fun fromCode(code: String?): PaymentWallet? = PaymentWallet.values().firstOrNull { code in it.aliases }
}
