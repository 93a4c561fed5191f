// Stand-in for the payment SDK's phone-number (wallet) field state: its value.
package wallets

class WalletConfig(@JvmField val value: String)
