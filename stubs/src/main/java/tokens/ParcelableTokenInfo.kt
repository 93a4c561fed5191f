// Stand-in for the payment SDK's token info that ParcelCreator2 builds (type 23).
package tokens

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator2
import payments.TokenInfoContent

data class ParcelableTokenInfo(val version: Int, val content: TokenInfoContent) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(version)
        content.writeToParcel(dest, flags)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(23) as Parcelable.Creator<ParcelableTokenInfo>
    }
}
