// Stand-in for a play-services wallet price entry that WalletPriceHolder carries.
package wallet

import android.os.Parcel
import android.os.Parcelable

data class WalletPriceEntry(val entry: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(entry)
    companion object CREATOR : Parcelable.Creator<WalletPriceEntry> {
        override fun createFromParcel(parcel: Parcel) = WalletPriceEntry(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<WalletPriceEntry>(size)
    }
}
