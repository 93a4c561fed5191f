// Stand-in for Compose's KeyboardOptions as a form field uses it: the keyboard type.
package keyboard

class FieldKeyboard(val type: Int)
