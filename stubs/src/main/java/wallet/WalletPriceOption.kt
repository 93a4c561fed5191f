// Stand-in for a play-services wallet price option that WalletPriceHolder carries.
package wallet

import android.os.Parcel
import android.os.Parcelable

data class WalletPriceOption(val option: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(option)
    companion object CREATOR : Parcelable.Creator<WalletPriceOption> {
        override fun createFromParcel(parcel: Parcel) = WalletPriceOption(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<WalletPriceOption>(size)
    }
}
