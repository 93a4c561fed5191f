// Stand-in for the media player's WebVTT subtitle parser.
package webvtt

class WebVttSubtitleParser(@JvmField val kind: Int) : c3.m_2
