// Stand-in for a Flutter pigeon codec; the host stand-in carries values, so they pass as they are.
package codec

open class PigeonCodec(private val kind: Int) {
    open fun encode(value: Any?): Any? = value

    open fun decode(message: Any?): Any? = message
}
