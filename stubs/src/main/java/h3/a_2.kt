// Stand-in for the media player's SubRip subtitle parser (obfuscated name).
package h3

class a_2 : c3.m_2
