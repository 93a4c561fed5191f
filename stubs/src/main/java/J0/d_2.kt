// Stand-in for the obfuscated Compose annotated-string range: the one stand-in, textlayout.AnnotatedText.TextRange.
package J0

typealias d_2 = textlayout.AnnotatedText.TextRange
