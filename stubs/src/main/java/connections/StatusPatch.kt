// Stand-in for a financial-connections record that ParcelableCreatorDispatcher's types carry.
package connections

import android.os.Parcel
import android.os.Parcelable

data class StatusPatch(val status: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(status)
    companion object CREATOR : Parcelable.Creator<StatusPatch> {
        override fun createFromParcel(parcel: Parcel) = StatusPatch(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<StatusPatch>(size)
    }
}
