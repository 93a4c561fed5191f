// Stand-in for a financial-connections record that ParcelableCreatorDispatcher's types carry.
package connections

import android.os.Parcel
import android.os.Parcelable

data class BalanceExtra(val extra: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(extra)
    companion object CREATOR : Parcelable.Creator<BalanceExtra> {
        override fun createFromParcel(parcel: Parcel) = BalanceExtra(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<BalanceExtra>(size)
    }
}
