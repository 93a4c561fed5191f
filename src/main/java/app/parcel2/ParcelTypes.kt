/*
 * Small records that cross a Parcel in two styles. Most write id-tagged fields between
 * ParcelWriterHelper.begin and finish and share ParcelCreator, chosen by an int kind. Three write
 * one raw value with no header and read it back through their own companion CREATOR. The raw ones
 * appear only nested inside tagged ones: the first record holds an IntEnumData, and the second
 * holds two line-end records and a list of span records.
 */
package app.parcel2

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import com.google.android.gms.maps.model.LatLng

// The types ParcelCreator builds in this package; each writes the fields its kind reads.

/** The int-and-float pattern item. */
data class ParcelableIntFloat(val type: Int, val length: Float?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 2, type)
        // The nullable length is passed straight to writeFloat under id 3.
        writeFloat(dest, 3, length)
        finish(dest, start)
    }
    companion object {
        /**
         * ParcelableRecordTwo's valueList and ParcelableCircle's pattern items both hold this
         * type.
         */
        @JvmField val CREATOR = ParcelCreator(0) as Parcelable.Creator<ParcelableIntFloat>
    }
}

/**
 * Wraps one binder, written under id 2; null is allowed.
 */
data class ParcelableBinderHolder(val binder: IBinder?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeBinder(dest, 2, binder)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(3) as Parcelable.Creator<ParcelableBinderHolder>
    }
}

/** A code read inline by ParcelableRecordOne. */
data class IntEnumData(val code: Int) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes a bare int with no header, so createFromParcel has to read exactly one int; if a
     * field is added to one side and not the other, every later read in the parcel shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(code)
    companion object CREATOR : Parcelable.Creator<IntEnumData> {
        override fun createFromParcel(parcel: Parcel) = IntEnumData(parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<IntEnumData>(size)
    }
}

/**
 * The raw-written IntEnumData is still nested under id 4 through writeParcelable.
 */
data class ParcelableRecordOne(val first: Int, val second: Int, val data: IntEnumData?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 2, first)
        writeInt(dest, 3, second)
        writeParcelable(dest, 4, data, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(1) as Parcelable.Creator<ParcelableRecordOne>
    }
}

/** A line end (cap) of ParcelableRecordTwo. */
data class ParcelableRecordThree(val type: Int) : Parcelable {
    override fun describeContents() = 0
    /**
     * Same raw one-int layout as IntEnumData, and the same rule applies: the write and the read
     * must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(type)
    companion object CREATOR : Parcelable.Creator<ParcelableRecordThree> {
        override fun createFromParcel(parcel: Parcel) = ParcelableRecordThree(parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<ParcelableRecordThree>(size)
    }
}

/** A span of ParcelableRecordTwo. */
data class ParcelableRecordFour(val segments: Double) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes one bare double, which createFromParcel reads back as the only value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeDouble(segments)
    companion object CREATOR : Parcelable.Creator<ParcelableRecordFour> {
        override fun createFromParcel(parcel: Parcel) = ParcelableRecordFour(parcel.readDouble())
        override fun newArray(size: Int) = arrayOfNulls<ParcelableRecordFour>(size)
    }
}

/**
 * Fields occupy ids 2 to 13 with no gap, and the three lists hold LatLng, ParcelableIntFloat and
 * ParcelableRecordFour, each written as a typed list.
 */
data class ParcelableRecordTwo(
    val points: List<LatLng>?,
    val primaryValue: Float,
    val intValue: Int,
    val secondaryValue: Float,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val startRecord: ParcelableRecordThree?,
    val endRecord: ParcelableRecordThree?,
    val extraValue: Int,
    val valueList: List<ParcelableIntFloat>?,
    val recordList: List<ParcelableRecordFour>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeTypedList(dest, 2, points, flags)
        writeFloat(dest, 3, primaryValue)
        writeInt(dest, 4, intValue)
        writeFloat(dest, 5, secondaryValue)
        writeBoolean(dest, 6, firstFlag)
        writeBoolean(dest, 7, secondFlag)
        writeBoolean(dest, 8, thirdFlag)
        // Start and end records share one type and differ only in their ids, 9 and 10.
        writeParcelable(dest, 9, startRecord, flags)
        writeParcelable(dest, 10, endRecord, flags)
        writeInt(dest, 11, extraValue)
        writeTypedList(dest, 12, valueList, flags)
        writeTypedList(dest, 13, recordList, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(2) as Parcelable.Creator<ParcelableRecordTwo>
    }
}
