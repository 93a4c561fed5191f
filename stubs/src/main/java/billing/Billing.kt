// Stand-ins for the payment SDK's billing models that wallet.AccountRef carries.
package billing

import android.os.Parcel
import android.os.Parcelable

enum class AccountType { Personal, Business }

/**
 * This stub carries and parcels only the name, while the payment SDK's billing details also hold
 * an address, email and phone.
 */
data class BillingDetails(val name: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object CREATOR : Parcelable.Creator<BillingDetails> {
        override fun createFromParcel(parcel: Parcel) = BillingDetails(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<BillingDetails>(size)
    }
}

data class ProductUsage(val name: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object CREATOR : Parcelable.Creator<ProductUsage> {
        override fun createFromParcel(parcel: Parcel) = ProductUsage(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<ProductUsage>(size)
    }
}
