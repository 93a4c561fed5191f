// Stand-in for the payment SDK's Link configuration: the merchant's name.
package link

class LinkConfiguration(@JvmField val merchantName: String)
