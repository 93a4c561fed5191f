/*
 * A setup intent that parcels as its id only. Status is not written, so a rebuilt intent has the
 * status RequiresPaymentMethod.
 */
package payments.wallet

import android.os.Parcel
import android.os.Parcelable

data class SetupIntentState(val id: String?) : IntentState {
    // The parcels carry no status, so a parcelled intent counts as still active.
    override fun isActive() = true
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)
    companion object CREATOR : Parcelable.Creator<SetupIntentState> {
        override fun createFromParcel(parcel: Parcel) = SetupIntentState(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<SetupIntentState>(size)
    }

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    @JvmField var status: com.stripe.android.model.StripeIntent.Status = com.stripe.android.model.StripeIntent.Status.RequiresPaymentMethod
}
