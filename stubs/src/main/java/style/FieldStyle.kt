// Stand-in for a form field's text style.
package style

class FieldStyle(val textSize: Float)
