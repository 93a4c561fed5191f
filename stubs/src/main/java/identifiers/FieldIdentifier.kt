// Stand-in for the payment SDK's field identifier.
package identifiers

class FieldIdentifier(@JvmField val name: String)
