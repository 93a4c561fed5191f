// Stand-in for the payment SDK's payment method (obfuscated name).
package Xa

class b1_2(@JvmField val id: String, @JvmField val last4: String?)
