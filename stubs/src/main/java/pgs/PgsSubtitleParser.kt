// Stand-in for the media player's PGS subtitle parser.
package pgs

class PgsSubtitleParser(@JvmField val kind: Int) : c3.m_2
