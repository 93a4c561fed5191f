// Stand-in for an outside frame model that ParcelableCreators builds.
package frames

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreators

data class ParcelFrame(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(20) as Parcelable.Creator<ParcelFrame>
    }
}
