// Stand-in for the media player's tx3g subtitle parser (obfuscated name), built from the format's initialization data.
package j3

class a_2(@JvmField val initializationData: List<ByteArray>) : c3.m_2
