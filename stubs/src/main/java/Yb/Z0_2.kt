// Stand-in for the social SDK's login fragment listener (obfuscated name): [b] is the login fragment.
package Yb

class Z0_2(@JvmField val b: Any)
