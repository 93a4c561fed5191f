// Stand-in for a financial-connections record that ParcelableCreatorDispatcher's types carry.
package connections

import android.os.Parcel
import android.os.Parcelable

data class DetailsInfo(val detail: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(detail)
    companion object CREATOR : Parcelable.Creator<DetailsInfo> {
        override fun createFromParcel(parcel: Parcel) = DetailsInfo(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<DetailsInfo>(size)
    }
}
