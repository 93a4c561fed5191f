// Stand-in for the payment SDK's holder of a flag (obfuscated name): b is the flag.
package wb

class a_2(@JvmField val b: Boolean)
