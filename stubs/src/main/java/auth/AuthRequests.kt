// Stand-ins for the payment SDK's auth request and result records that ParcelCreator builds (kinds 9 to 14).
package auth

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import payments.PaymentOption

// The layout shared by kinds 9 to 11 up to the second flag.
private fun Parcel.writeRequestHead(first: String?, second: String?, enabled: Boolean, values: Set<String?>, flag: Boolean) {
    writeString(first)
    writeString(second)
    writeInt(if (enabled) 1 else 0)
    writeInt(values.size)
    values.forEach(::writeString)
    writeInt(if (flag) 1 else 0)
}

private fun Parcel.writeNullableInt(number: Int?) {
    writeInt(if (number == null) 0 else 1)
    if (number != null) writeInt(number)
}

data class ParcelableAuthRequest(
    val first: String?,
    val second: String?,
    val enabled: Boolean,
    val values: Set<String?>,
    val flag: Boolean,
    val option: PaymentOption,
    val number: Int?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeRequestHead(first, second, enabled, values, flag)
        dest.writeParcelable(option, flags)
        dest.writeNullableInt(number)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(9) as Parcelable.Creator<ParcelableAuthRequest>
    }
}

data class ParcelableAuthRequestExtended(
    val first: String?,
    val second: String?,
    val enabled: Boolean,
    val values: Set<String?>,
    val flag: Boolean,
    val text: String?,
    val number: Int?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeRequestHead(first, second, enabled, values, flag)
        dest.writeString(text)
        dest.writeNullableInt(number)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(10) as Parcelable.Creator<ParcelableAuthRequestExtended>
    }
}

data class ParcelableAuthRequestWithId(
    val first: String?,
    val second: String?,
    val enabled: Boolean,
    val values: Set<String?>,
    val flag: Boolean,
    val text: String?,
    val number: Int?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeRequestHead(first, second, enabled, values, flag)
        dest.writeString(text)
        dest.writeNullableInt(number)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(11) as Parcelable.Creator<ParcelableAuthRequestWithId>
    }
}

class ParcelableEmptyOne private constructor() : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    companion object {
        @JvmField val instance = ParcelableEmptyOne()
        @JvmField val CREATOR = ParcelCreator(12) as Parcelable.Creator<ParcelableEmptyOne>
    }
}

class ParcelableEmptyTwo private constructor() : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    companion object {
        @JvmField val instance = ParcelableEmptyTwo()
        @JvmField val CREATOR = ParcelCreator(13) as Parcelable.Creator<ParcelableEmptyTwo>
    }
}

data class ParcelableErrorHolder(val error: Throwable) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(error)
    companion object {
        @JvmField val CREATOR = ParcelCreator(14) as Parcelable.Creator<ParcelableErrorHolder>
    }
}
