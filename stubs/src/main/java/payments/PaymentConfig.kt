// Stand-in for the payment SDK's payment configuration that WalletRequestParams carries.
package payments

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels only the key; the SDK's also carries stripeAccountId.
 */
data class PaymentConfig(val publishableKey: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(publishableKey)
    companion object CREATOR : Parcelable.Creator<PaymentConfig> {
        override fun createFromParcel(parcel: Parcel) = PaymentConfig(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<PaymentConfig>(size)
    }
}
