// Stand-in for outside settings that WalletRequestParams carries.
package settings

import android.os.Parcel
import android.os.Parcelable

data class ParcelableSettings(val name: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object CREATOR : Parcelable.Creator<ParcelableSettings> {
        override fun createFromParcel(parcel: Parcel) = ParcelableSettings(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<ParcelableSettings>(size)
    }
}
