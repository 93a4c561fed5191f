// Stand-in for the obfuscated Kotlin runtime helpers that the app calls as kotlin.collections.unsigned.a_2.
package kotlin.collections.unsigned

object a_2 {
    /**
     * Writes the list's size to the parcel, then hands back its iterator so the caller writes each
     * element. The parcel is typed Any and written through reflection: Robolectric loads kotlin.*
     * classes outside its sandbox, where naming android.os.Parcel would clash with the sandbox's.
     */
    @JvmStatic
    fun o(list: List<*>, parcel: Any): Iterator<Any?> {
        parcel.javaClass.getMethod("writeInt", Int::class.javaPrimitiveType).invoke(parcel, list.size)
        return list.iterator()
    }

    /** Appends the number to the text. */
    @JvmStatic
    fun j(value: Int, text: String): String = text + value
}
