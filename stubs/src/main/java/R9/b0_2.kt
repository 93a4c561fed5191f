// Stand-in for the payment SDK's form state: m is the mandate text, if any.
package R9

class b0_2(@JvmField val m: String?)
