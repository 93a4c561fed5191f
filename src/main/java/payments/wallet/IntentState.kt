package payments.wallet

import android.os.Parcelable

/** A payment or setup intent, as parcels hand it on. */
interface IntentState : Parcelable {
    /** Whether the intent still needs the customer. */
    fun isActive(): Boolean
}
