// Stand-in for the obfuscated Compose annotated string: the one stand-in, textlayout.AnnotatedText.
package J0

typealias e_2 = textlayout.AnnotatedText
