// Stand-in for a play-services wallet address record that FullWallet lists.
package wallet.parcel

import android.os.Parcel
import android.os.Parcelable

data class WalletAddressData(val name: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object CREATOR : Parcelable.Creator<WalletAddressData> {
        override fun createFromParcel(parcel: Parcel) = WalletAddressData(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<WalletAddressData>(size)
    }
}
