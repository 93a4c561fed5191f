// Stand-in for style values: a colour and a text style.
package style

class ColorSpec(@JvmField val argb: Long)

class TextSpec(@JvmField val text: String)
