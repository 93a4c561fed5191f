// Stand-in for the Flutter engine's reply to a channel message.
package replies

fun interface RefUriBlobData {
    fun reply(value: Any?)
}
