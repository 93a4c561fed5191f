// Stand-in for the payment SDK's sheet session holder that sheet results carry.
package sheetconfig

import android.os.Parcel
import android.os.Parcelable

data class DordeVikSessionHolder(val sessionId: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(sessionId)
    companion object CREATOR : Parcelable.Creator<DordeVikSessionHolder> {
        override fun createFromParcel(parcel: Parcel) = DordeVikSessionHolder(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<DordeVikSessionHolder>(size)
    }
}
