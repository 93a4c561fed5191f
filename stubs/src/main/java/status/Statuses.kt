// Stand-ins for outside status records that ParcelCreator builds (kinds 15 and 16).
package status

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

data class ParcelableStatusOne(val code: Int) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(code)
    companion object {
        @JvmField val CREATOR = ParcelCreator(15) as Parcelable.Creator<ParcelableStatusOne>
    }
}

data class ParcelableStatusTwo(val code: Int) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(code)
    companion object {
        @JvmField val CREATOR = ParcelCreator(16) as Parcelable.Creator<ParcelableStatusTwo>
    }
}
