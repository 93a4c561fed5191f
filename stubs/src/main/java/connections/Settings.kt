// Stand-in for a financial-connections record that ParcelableCreatorDispatcher's types carry.
package connections

import android.os.Parcel
import android.os.Parcelable

data class Settings(val setting: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(setting)
    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel) = Settings(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<Settings>(size)
    }
}
