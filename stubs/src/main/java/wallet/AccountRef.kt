// Stand-in for the payment SDK's account reference that ParcelableCreators builds.
package wallet

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreators
import billing.AccountType
import billing.BillingDetails
import billing.ProductUsage
import ledger.AccountBalance
import ledger.AccountKey

data class AccountRef(
    val key: AccountKey,
    val balance: AccountBalance,
    val subscription: Parcelable?,
    val billingDetails: BillingDetails,
    val accountType: AccountType,
    val limit: Int,
    val productUsage: ProductUsage
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        key.writeToParcel(dest, flags)
        balance.writeToParcel(dest, flags)
        dest.writeParcelable(subscription, flags)
        billingDetails.writeToParcel(dest, flags)
        dest.writeSerializable(accountType)
        dest.writeInt(limit)
        productUsage.writeToParcel(dest, flags)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreators(8) as Parcelable.Creator<AccountRef>
    }
}
