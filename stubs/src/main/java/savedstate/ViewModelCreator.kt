// Stand-in for an outside saved view-model record that ParcelCreator2 builds (type 8).
package savedstate

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator2

data class ViewModelCreator(val key: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(key)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(8) as Parcelable.Creator<ViewModelCreator>
    }
}
