/*
 * Carries an ordered list of preferred card networks as an Eligibility value that can cross an
 * Android Parcel. writeToParcel flattens the list and the shared CREATOR rebuilds instances.
 * Equality, hash code and text form all depend on the network list alone.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreators
import payments.wallet.CardNetwork

class EligibleNetworks(val preferredNetworks: List<CardNetwork>) : Eligibility {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val iterator = kotlin.collections.unsigned.a_2.o(this.preferredNetworks, parcel)
        // Only each network's name is written; other CardNetwork fields do not survive the
        // parcel.
        for (network in iterator) {
            parcel.writeString((network as CardNetwork).name)
        }
    }

    /**
     * Lists compare element by element, so the same networks in a different order make unequal
     * instances.
     */
    override fun equals(other: Any?): Boolean = this === other || other is EligibleNetworks &&
        this.preferredNetworks == other.preferredNetworks

    override fun hashCode(): Int = this.preferredNetworks.hashCode()

    override fun toString(): String = "Eligible(preferredNetworks=${this.preferredNetworks})"

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<EligibleNetworks> =
            ParcelableCreators(21) as Parcelable.Creator<EligibleNetworks>
    }
}
