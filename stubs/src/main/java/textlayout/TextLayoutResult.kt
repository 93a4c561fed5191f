// Stand-in for the Compose text layout result: its inputs, the laid-out paragraph and the packed size.
package textlayout

class TextLayoutResult(val layoutInput: ParagraphConstructorArgs, val multiParagraph: TextLayoutInput, val size: Long)
