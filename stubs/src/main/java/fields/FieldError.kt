// Stand-in for an outside field error type.
package fields

interface FieldError
