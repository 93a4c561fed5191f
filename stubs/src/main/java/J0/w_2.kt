// Stand-in for the obfuscated Compose text layout result: the one stand-in, textlayout.TextLayoutResult.
package J0

typealias w_2 = textlayout.TextLayoutResult
