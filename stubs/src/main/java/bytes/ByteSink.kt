// Stand-in for a byte output sink.
package bytes

import java.io.ByteArrayOutputStream

open class ByteSink {
    private val out = ByteArrayOutputStream()

    open fun write(b: Byte) = out.write(b.toInt())

    fun toByteArray(): ByteArray = out.toByteArray()
}
