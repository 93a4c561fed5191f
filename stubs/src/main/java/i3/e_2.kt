// Stand-in for the media player's TTML subtitle parser (obfuscated name).
package i3

class e_2 : c3.m_2
