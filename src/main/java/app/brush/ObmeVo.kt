/*
 * Pairs an integer with a reverse-scrolling flag and compares by both fields; STATIC and ANIMATED
 * are the two shared instances.
 */
package app.brush

class ObmeVo(val value: Int, val reverseScrolling: Boolean) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ObmeVo && value == other.value &&
          reverseScrolling == other.reverseScrolling)
    }

    override fun hashCode(): Int = Integer.hashCode(value) * 31 + java.lang.Boolean.hashCode(reverseScrolling)

    /**
     * Only instances equal to one of the two constants get a name, so any other pair, such as
     * ObmeVo(1, false), prints "Invalid".
     */
    override fun toString(): String {
        var str: String = "Invalid"
        if (this == STATIC) {
            str = "ObmeVo.Static"
        } else if (this == ANIMATED) {
            str = "ObmeVo.Animated"
        }
        return str
    }

    companion object {
        @JvmField
        val STATIC = ObmeVo(2, false)

        @JvmField
        val ANIMATED = ObmeVo(1, true)
    }
}
