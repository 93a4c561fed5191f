package payments.wallet

/** One item of a wallet list, as a list callback hands it on. */
data class WalletItem(val label: String)
