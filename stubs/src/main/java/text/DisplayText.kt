// Stand-in for a text to display.
package text

class DisplayText(@JvmField val text: String)
