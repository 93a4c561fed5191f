// Stand-in for the media player's subtitle parser (obfuscated name).
package c3

interface m_2
