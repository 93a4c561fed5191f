// Stand-ins for the payment SDK's account key and balance that wallet.AccountRef carries.
package ledger

import android.os.Parcel
import android.os.Parcelable

data class AccountKey(val id: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)
    companion object CREATOR : Parcelable.Creator<AccountKey> {
        override fun createFromParcel(parcel: Parcel) = AccountKey(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<AccountKey>(size)
    }
}

data class AccountBalance(val amount: Long) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(amount)
    companion object CREATOR : Parcelable.Creator<AccountBalance> {
        override fun createFromParcel(parcel: Parcel) = AccountBalance(parcel.readLong())
        override fun newArray(size: Int) = arrayOfNulls<AccountBalance>(size)
    }
}
