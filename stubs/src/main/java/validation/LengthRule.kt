// Stand-in for the payment SDK's minimum-length rule of a form field.
package validation

class LengthRule(val optional: Boolean)
