// Stand-in for the serialization library's serializer interface.
package serial

interface Serializer {
    fun serialize(value: Any?): String?

    fun deserialize(encoded: String?): Any?
}
