// Stand-in name for the Compose annotated string: the one stand-in, textlayout.AnnotatedText.
package richtext

typealias AnnotatedText = textlayout.AnnotatedText
