// Stand-in for the serialization library's obfuscated enum serializer (w_2) and the descriptor it builds (v_2).
package Kd

class v_2(@JvmField val serialName: String, capacity: Int) : Id.g_2 {
    private val names = ArrayList<String>(capacity)

    /** Adds an element. */
    fun j(name: String, isOptional: Boolean) {
        names.add(name)
    }

    override fun e(): Int = names.size
    override fun f(index: Int): String = names[index]
    override fun g(index: Int): List<Annotation> = emptyList()
    override fun toString(): String = serialName + names
}

class w_2(@JvmField val c: Array<out Enum<*>>, @JvmField val d: Any?)
