// Stand-in for the obfuscated Compose text style: the one stand-in, textlayout.TextStyle.
package J0

typealias y_2 = textlayout.TextStyle
