// Stand-in for a message builder: the value between a prefix and a suffix.
package messages

object ValueMessage {
    @JvmStatic
    fun build(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
