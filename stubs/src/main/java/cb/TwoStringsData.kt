// Stand-in for an obfuscated payment-SDK pair of strings that card records carry.
package cb

import android.os.Parcel
import android.os.Parcelable

data class TwoStringsData(val first: String?, val second: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }
    companion object CREATOR : Parcelable.Creator<TwoStringsData> {
        override fun createFromParcel(parcel: Parcel) = TwoStringsData(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<TwoStringsData>(size)
    }
}
