// Stand-in for the media player's Format (obfuscated name): n is the sample MIME type, q the initialization data.
package a2

open class n_2(@JvmField val n: String?, @JvmField val q: List<ByteArray> = emptyList())
