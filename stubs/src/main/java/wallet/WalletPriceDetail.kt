// Stand-in for a play-services wallet price detail that WalletPriceHolder carries.
package wallet

import android.os.Parcel
import android.os.Parcelable

data class WalletPriceDetail(val detail: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(detail)
    companion object CREATOR : Parcelable.Creator<WalletPriceDetail> {
        override fun createFromParcel(parcel: Parcel) = WalletPriceDetail(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<WalletPriceDetail>(size)
    }
}
