// Stand-in for the Compose paragraph of a plain string: the one laid-out paragraph stand-in, TextLayoutInput.
package textlayout

typealias ParagraphInput = TextLayoutInput
