// Stand-in for the media player's DVB subtitle parser (obfuscated name), built from the format's initialization data.
package e3

class h_2(@JvmField val initializationData: List<ByteArray>) : c3.m_2
