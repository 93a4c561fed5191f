// Stand-in for an outside field value type (Compose modifier role).
package fields

interface FieldValue
