// Stand-in for a Compose modifier element; combine chains two, outer first.
package modifiers

interface FieldValue {
    fun combine(other: FieldValue): FieldValue = CombinedFieldValue(this, other)
}

data class CombinedFieldValue(val outer: FieldValue, val inner: FieldValue) : FieldValue
