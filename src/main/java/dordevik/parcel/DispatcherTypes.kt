/*
 * Two parcelable types whose CREATOR is a ParcelableCreatorDispatcher chosen by kind: 0 for
 * StatusInfo and 1 for PaymentsError. Each writes its fields in declaration order, with booleans
 * as the int 1 or 0 and int arrays through writeCounted. A reader has to take the values back in
 * exactly this order, because a Parcel holds them as one sequence.
 */
package dordevik.parcel

import android.os.Parcel
import android.os.Parcelable

// The types ParcelableCreatorDispatcher builds in this package (kinds 0 and 1).

class StatusInfo : Parcelable {
    var status = 0
    var message = 0
    var isDirect = false
    var directUpdate: IntArray? = null

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeInt(message)
        dest.writeInt(if (isDirect) 1 else 0)
        // The count comes from the array itself, so a null array is written as count 0 with no
        // array after it.
        writeCounted(dest, directUpdate?.size ?: 0, directUpdate)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(0) as Parcelable.Creator<StatusInfo>
    }
}

class PaymentsError : Parcelable {
    var value = 0
    var rawValue = 0
    var displayMessageLength = 0
    var displayMessageData: IntArray? = null
    var unprocessedErrorLength = 0
    var unprocessedErrorData: IntArray? = null
    var isAlreadyLinked = false
    var isUnavailable = false
    var isRetryable = false
    var metadata: ArrayList<*>? = null

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeInt(rawValue)
        // Here the count is the separate length field, not the array's size.
        writeCounted(dest, displayMessageLength, displayMessageData)
        writeCounted(dest, unprocessedErrorLength, unprocessedErrorData)
        // The three flags go in the order listed, each as a single int.
        listOf(isAlreadyLinked, isUnavailable, isRetryable).forEach { dest.writeInt(if (it) 1 else 0) }
        // The metadata list comes last, after the flags.
        dest.writeList(metadata)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(1) as Parcelable.Creator<PaymentsError>
    }
}

// A count, then the array when the count is positive.
private fun writeCounted(dest: Parcel, count: Int, values: IntArray?) {
    dest.writeInt(count)
    // With a count of 0 or less, only the count is written. For example, count 0 gives a single
    // int and no array.
    if (count > 0) dest.writeIntArray(values)
}
