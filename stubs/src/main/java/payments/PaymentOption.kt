// Stand-in for the payment SDK's payment option that auth requests carry.
package payments

import android.os.Parcel
import android.os.Parcelable

data class PaymentOption(val label: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(label)
    companion object CREATOR : Parcelable.Creator<PaymentOption> {
        override fun createFromParcel(parcel: Parcel) = PaymentOption(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<PaymentOption>(size)
    }
}
