// Stand-in for the payment SDK's session configuration that WalletRequestParams carries.
package session

import android.os.Parcel
import android.os.Parcelable

data class SessionConfig(val id: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)
    companion object CREATOR : Parcelable.Creator<SessionConfig> {
        override fun createFromParcel(parcel: Parcel) = SessionConfig(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<SessionConfig>(size)
    }
}
