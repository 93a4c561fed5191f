// Stand-in for the obfuscated helper k0_2: the id-tagged parcel field reader (also named ParcelReaderHelper), a few Compose widgets, a report-file reader and a navigation-graph destination adder.
package androidx.datastore.preferences.protobuf

import android.os.BadParcelableException
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composer
import instrument.InstrumentRecord
import org.json.JSONObject
import java.io.File
import navigation.GraphBuilder
import navigation.GraphDestination
import navigation.NamedArgument
import ui.UiModifier

typealias ParcelReaderHelper = k0_2

/**
 * Reads objects laid out as an object header (id [OBJECT_ID], then the body size) followed by
 * fields, each a header int (id in the low 16 bits, size in the high 16 bits, or 0xFFFF there and
 * the size in the next int) and then the field's payload. [ParcelWriterHelper] writes them.
 */
object k0_2 {
    const val OBJECT_ID = 0x4F42

    fun fieldSize(header: Int, parcel: Parcel): Int =
        if (header and -0x10000 != -0x10000) header ushr 16 else parcel.readInt()

    /** Returns the position where the object ends. */
    fun readHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = fieldSize(header, parcel)
        val start = parcel.dataPosition()
        if (header and 0xFFFF != OBJECT_ID) {
            throw BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header))
        }
        val end = start + size
        if (end < start || end > parcel.dataSize()) {
            throw BadParcelableException("Size read is invalid start=$start end=$end")
        }
        return end
    }

    fun finishObject(end: Int, parcel: Parcel) {
        if (parcel.dataPosition() != end) {
            throw BadParcelableException("Overread allowed size end=$end position=${parcel.dataPosition()}")
        }
    }

    fun skipUnknownField(header: Int, parcel: Parcel) {
        val size = fieldSize(header, parcel)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    private fun sized(header: Int, parcel: Parcel, expected: Int): Boolean {
        val size = fieldSize(header, parcel)
        if (size == 0) return false
        if (size != expected) {
            throw BadParcelableException("Expected size $expected got $size (0x" + Integer.toHexString(size) + ")")
        }
        return true
    }

    // Reads a variable-length payload and leaves the position at the field's end.
    private inline fun <T> payload(header: Int, parcel: Parcel, read: () -> T): T? {
        val size = fieldSize(header, parcel)
        val start = parcel.dataPosition()
        if (size == 0) return null
        val value = read()
        parcel.setDataPosition(start + size)
        return value
    }

    fun readIntField(header: Int, parcel: Parcel): Int = if (sized(header, parcel, 4)) parcel.readInt() else 0

    fun readIntObject(header: Int, parcel: Parcel): Int? = if (sized(header, parcel, 4)) parcel.readInt() else null

    fun readLong(header: Int, parcel: Parcel): Long = if (sized(header, parcel, 8)) parcel.readLong() else 0L

    fun readBoolean(header: Int, parcel: Parcel): Boolean = readIntField(header, parcel) != 0

    fun readByte(header: Int, parcel: Parcel): Byte = readIntField(header, parcel).toByte()

    fun readFloat(header: Int, parcel: Parcel): Float = if (sized(header, parcel, 4)) parcel.readFloat() else 0f

    fun readFloatObject(header: Int, parcel: Parcel): Float? = if (sized(header, parcel, 4)) parcel.readFloat() else null

    fun readDouble(header: Int, parcel: Parcel): Double = if (sized(header, parcel, 8)) parcel.readDouble() else 0.0

    fun readString(header: Int, parcel: Parcel): String? = payload(header, parcel) { parcel.readString() }

    fun readBundle(header: Int, parcel: Parcel): Bundle? = payload(header, parcel) { parcel.readBundle(javaClass.classLoader) }

    fun readBinder(header: Int, parcel: Parcel): IBinder? = payload(header, parcel) { parcel.readStrongBinder() }

    fun readByteArray(header: Int, parcel: Parcel): ByteArray? = payload(header, parcel) { parcel.createByteArray() }

    fun <T> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<out T>): T? =
        payload(header, parcel) { creator.createFromParcel(parcel) }

    @Suppress("UNCHECKED_CAST")
    fun <T> readParcelableList(parcel: Parcel, header: Int, creator: Parcelable.Creator<out T>): ArrayList<T>? =
        payload(header, parcel) { parcel.createTypedArrayList(creator as Parcelable.Creator<T & Any>) as ArrayList<T> }

    // The short names the obfuscated callers use.
    fun N0(parcel: Parcel): Int = readHeader(parcel)
    fun U(end: Int, parcel: Parcel) = finishObject(end, parcel)
    fun D0(header: Int, parcel: Parcel) = skipUnknownField(header, parcel)
    fun y0(header: Int, parcel: Parcel): Int = fieldSize(header, parcel)
    fun u0(header: Int, parcel: Parcel): Int = readIntField(header, parcel)
    fun w0(header: Int, parcel: Parcel): Long = readLong(header, parcel)
    fun x0(header: Int, parcel: Parcel): Long? = if (sized(header, parcel, 8)) parcel.readLong() else null
    fun n0(header: Int, parcel: Parcel): Boolean = readBoolean(header, parcel)
    fun r0(header: Int, parcel: Parcel): Float = readFloat(header, parcel)
    fun s0(header: Int, parcel: Parcel): Float? = readFloatObject(header, parcel)
    fun B(header: Int, parcel: Parcel): String? = readString(header, parcel)
    fun C(header: Int, parcel: Parcel): Array<String>? = payload(header, parcel) { parcel.createStringArray() }
    fun D(header: Int, parcel: Parcel): ArrayList<String>? = payload(header, parcel) { parcel.createStringArrayList() }
    fun x(header: Int, parcel: Parcel): ArrayList<Int>? =
        payload(header, parcel) { ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } } }
    fun u(header: Int, parcel: Parcel): Bundle? = readBundle(header, parcel)
    fun v(header: Int, parcel: Parcel): ByteArray? = readByteArray(header, parcel)
    fun t0(header: Int, parcel: Parcel): IBinder? = readBinder(header, parcel)
    fun <T> z(parcel: Parcel, header: Int, creator: Parcelable.Creator<out T>): T? = readParcelable(parcel, header, creator)
    fun <T> F(parcel: Parcel, header: Int, creator: Parcelable.Creator<out T>): ArrayList<T>? =
        readParcelableList(parcel, header, creator)
    fun <T : Any> E(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        payload(header, parcel) { parcel.createTypedArray(creator) as Array<T> }

    // The obfuscated Compose widgets in this class: a text and a spacer.
    @JvmStatic
    fun b(text: String, modifier: UiModifier?, composer: Composer, changed: Int, defaults: Int) {
        // Only a text node is recorded and no restart group is started, so changed and defaults
        // are ignored, whereas compiled composables use them to skip recomposition.
        composer.emit("text", { it.text = text; it.props["modifier"] = modifier }, null)
    }

    @JvmStatic
    fun f(changed: Int, composer: Composer) {
        composer.emit("spacer", {}, null)
    }

    /** A fixed element without arguments, recorded as a divider. */
    @JvmStatic
    fun c(changed: Int, composer: Composer) {
        composer.emit("divider", {}, null)
    }

    @JvmStatic
    fun h0(file: File): InstrumentRecord = InstrumentRecord(runCatching { JSONObject(file.readText()) }.getOrNull())

    @JvmStatic
    fun r(builder: GraphBuilder, route: String, arguments: List<NamedArgument>, deepLinks: List<Any?>, content: Any?) {
        // deepLinks is dropped and only route, arguments and content reach the destination,
        // whereas Navigation's builder adds deep links to the destination it creates.
        builder.destinations.add(GraphDestination(route, arguments, content))
    }
}
