// Stand-in for the media player's analytics payload types (obfuscated names): track group, events and flags.
package a2

class Q(@JvmField val formats: List<n_2>)
class C_2
class H_2
class Z_2
class G_2
class d_2
class W_2
class i_2
class l(@JvmField val flags: Int)
