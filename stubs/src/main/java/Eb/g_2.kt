// Stand-in for an obfuscated view-model callback.
package Eb

class g_2(@JvmField val viewModel: Any?, @JvmField val kind: Int)
