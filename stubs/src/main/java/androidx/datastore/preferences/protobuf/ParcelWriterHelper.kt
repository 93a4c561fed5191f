// Stand-in for the writer side of the id-tagged parcel fields that k0_2 (ParcelReaderHelper) reads.
package androidx.datastore.preferences.protobuf

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

/** Each field is written as its id with the extended-size marker, the payload size, then the payload; a null value is left out. */
object ParcelWriterHelper {
    /** Starts an object and returns where its body starts, for [finish]. */
    fun begin(parcel: Parcel): Int {
        parcel.writeInt(k0_2.OBJECT_ID or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    fun finish(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    /**
     * Every field here gets the extended header with its size filled in afterwards, and a null is
     * always skipped, whereas SafeParcelWriter packs the size of a small fixed-size field into its
     * single header int and can write a null as an empty field.
     */
    private inline fun field(parcel: Parcel, id: Int, value: Any?, write: () -> Unit) {
        if (value == null) return
        parcel.writeInt(id or -0x10000)
        parcel.writeInt(0)
        val start = parcel.dataPosition()
        write()
        finish(parcel, start)
    }

    fun writeInt(parcel: Parcel, id: Int, value: Int?) = field(parcel, id, value) { parcel.writeInt(value!!) }
    fun writeLong(parcel: Parcel, id: Int, value: Long?) = field(parcel, id, value) { parcel.writeLong(value!!) }
    fun writeBoolean(parcel: Parcel, id: Int, value: Boolean?) = field(parcel, id, value) { parcel.writeInt(if (value!!) 1 else 0) }
    fun writeByte(parcel: Parcel, id: Int, value: Byte?) = field(parcel, id, value) { parcel.writeInt(value!!.toInt()) }
    fun writeFloat(parcel: Parcel, id: Int, value: Float?) = field(parcel, id, value) { parcel.writeFloat(value!!) }
    fun writeDouble(parcel: Parcel, id: Int, value: Double?) = field(parcel, id, value) { parcel.writeDouble(value!!) }
    fun writeString(parcel: Parcel, id: Int, value: String?) = field(parcel, id, value) { parcel.writeString(value) }
    fun writeStringArray(parcel: Parcel, id: Int, value: Array<String>?) = field(parcel, id, value) { parcel.writeStringArray(value) }
    fun writeStringList(parcel: Parcel, id: Int, value: List<String>?) = field(parcel, id, value) { parcel.writeStringList(value) }
    fun writeIntList(parcel: Parcel, id: Int, value: List<Int>?) = field(parcel, id, value) {
        parcel.writeInt(value!!.size)
        value.forEach { parcel.writeInt(it) }
    }
    fun writeList(parcel: Parcel, id: Int, value: List<*>?) = field(parcel, id, value) { parcel.writeList(value) }
    fun writeBundle(parcel: Parcel, id: Int, value: Bundle?) = field(parcel, id, value) { parcel.writeBundle(value) }
    fun writeByteArray(parcel: Parcel, id: Int, value: ByteArray?) = field(parcel, id, value) { parcel.writeByteArray(value) }
    fun writeBinder(parcel: Parcel, id: Int, value: IBinder?) = field(parcel, id, value) { parcel.writeStrongBinder(value) }
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) =
        field(parcel, id, value) { value!!.writeToParcel(parcel, flags) }
    /**
     * Items are written as Parcel.writeTypedList writes them, with no size before each item,
     * unlike SafeParcelWriter.
     */
    fun writeTypedList(parcel: Parcel, id: Int, value: List<Parcelable?>?, flags: Int) =
        field(parcel, id, value) { parcel.writeTypedList(value, flags) }
    fun writeTypedArray(parcel: Parcel, id: Int, value: Array<out Parcelable?>?, flags: Int) =
        field(parcel, id, value) { parcel.writeTypedArray(value, flags) }
}
