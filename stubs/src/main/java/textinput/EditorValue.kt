// Stand-in for the Compose text field value: text, selection and composition ranges.
package textinput

import richtext.AnnotatedText
import richtext.SelectionRange

data class EditorValue(val annotatedText: AnnotatedText, val selection: Long, val composition: SelectionRange?)
