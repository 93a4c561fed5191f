// Stand-in for an outside account reference that ParcelableIntTriple carries.
package accounts

import android.os.Parcel
import android.os.Parcelable

data class ParcelableAccountRef(val name: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object CREATOR : Parcelable.Creator<ParcelableAccountRef> {
        override fun createFromParcel(parcel: Parcel) = ParcelableAccountRef(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<ParcelableAccountRef>(size)
    }
}
