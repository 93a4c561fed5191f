// Stand-in for the media player's MP4-VTT subtitle parser.
package mp4vtt

class Mp4VttSubtitleParser(@JvmField val kind: Int) : c3.m_2
