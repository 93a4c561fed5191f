// Stand-in for the payment SDK's token payload that TokenInfoContent carries.
package tokens

import android.os.Parcel
import android.os.Parcelable

data class TokenPayload(val token: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(token)
    companion object CREATOR : Parcelable.Creator<TokenPayload> {
        override fun createFromParcel(parcel: Parcel) = TokenPayload(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<TokenPayload>(size)
    }
}
