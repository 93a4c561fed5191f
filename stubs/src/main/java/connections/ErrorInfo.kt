// Stand-in for a financial-connections record that ParcelableCreatorDispatcher's types carry.
package connections

import android.os.Parcel
import android.os.Parcelable

data class ErrorInfo(val message: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(message)
    companion object CREATOR : Parcelable.Creator<ErrorInfo> {
        override fun createFromParcel(parcel: Parcel) = ErrorInfo(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<ErrorInfo>(size)
    }
}
