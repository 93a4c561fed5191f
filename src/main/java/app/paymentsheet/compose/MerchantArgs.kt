/*
 * Parcelable holder for a merchant name. writeToParcel stores only that one string, so reading the
 * parcel back must consume exactly one string. CREATOR is an IndexedCreator cast to this type.
 */
package app.paymentsheet.compose

import android.os.Parcel
import android.os.Parcelable
import parcels.IndexedCreator

public data class MerchantArgs(
    val merchantName: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String = "Args(merchantName=$merchantName)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(merchantName)
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<MerchantArgs> =
            IndexedCreator(10) as Parcelable.Creator<MerchantArgs>
    }
}
