// Stand-in for an obfuscated payment-SDK intent state that fb.Session carries.
package Xa

import android.os.Parcel
import android.os.Parcelable

data class IntentState(val id: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)
    companion object CREATOR : Parcelable.Creator<IntentState> {
        override fun createFromParcel(parcel: Parcel) = IntentState(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<IntentState>(size)
    }
}
