// Stand-in for the obfuscated Compose annotated string under another name: the one stand-in, textlayout.AnnotatedText.
package Da

typealias v_2 = textlayout.AnnotatedText
