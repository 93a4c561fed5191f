// Stand-in for the payment SDK's Link account, carried by results.Completed.
package link

import android.os.Parcel
import android.os.Parcelable

data class LinkAccount(val email: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(email)
    companion object CREATOR : Parcelable.Creator<LinkAccount> {
        override fun createFromParcel(parcel: Parcel) = LinkAccount(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<LinkAccount>(size)
    }
}
