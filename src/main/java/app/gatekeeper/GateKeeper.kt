/*
 * Holds a named boolean setting and compares by both name and value.
 */
package app.gatekeeper

class GateKeeper(
    val name: String,
    val value: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GateKeeper) {
            return false
        }
        return name == other.name &&
          value == other.value
    }

    /**
     * The name's hash times 31, plus 1 for true or 0 for false, so two equal objects always hash
     * the same.
     */
    override fun hashCode(): Int {
        val hashCode: Int = name.hashCode() * 31
        val valueHash = if (value) 1 else 0
        return hashCode + valueHash
    }

    override fun toString(): String {
        return "GateKeeper(name=$name, value=$value)"
    }
}
