// Stand-in for the versioned-parcelable library's ParcelImpl; its Parcel constructor is public here.
package androidx.versionedparcelable

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator2

data class ParcelImpl(val versionedParcel: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(versionedParcel)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(15) as Parcelable.Creator<ParcelImpl>
    }
}
