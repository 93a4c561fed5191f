/*
 * A payment intent that parcels as its id alone. writeToParcel writes only the id and CREATOR
 * rebuilds the intent from it, so the mutable fields return to their defaults after a round trip.
 */
package payments.wallet

import android.os.Parcel
import android.os.Parcelable

data class PaymentIntentState(val id: String?) : IntentState {
    // The parcels carry no status, so a parcelled intent counts as still active.
    override fun isActive() = true
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)
    /**
     * A companion named CREATOR acts as the static creator that Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<PaymentIntentState> {
        override fun createFromParcel(parcel: Parcel) = PaymentIntentState(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<PaymentIntentState>(size)
    }

    /**
     * These are declared in the body, not the constructor, so equals, hashCode, copy and toString
     * leave them out.
     */
    @JvmField var captureMethod: CaptureMethod = CaptureMethod.Automatic
    @JvmField var status: com.stripe.android.model.StripeIntent.Status = com.stripe.android.model.StripeIntent.Status.RequiresPaymentMethod
    @JvmField var clientSecret: String? = null
    @JvmField var paymentMethodId: String? = null
}
