// Stand-ins for the payment SDK's address and bank-detail form models that ParcelableCreators builds.
package forms

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreators
import com.stripe.android.model.BankAccount

enum class AddressOrigin { Manual, Autocomplete }

data class AddressInput(val text: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)
    companion object CREATOR : Parcelable.Creator<AddressInput> {
        override fun createFromParcel(parcel: Parcel) = AddressInput(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<AddressInput>(size)
    }
}

data class AddressSelection(
    val source: AddressInput,
    val flags: Int,
    val addressSource: AddressOrigin,
    val fallback: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        source.writeToParcel(dest, flags)
        dest.writeInt(this.flags)
        dest.writeString(addressSource.name)
        dest.writeString(fallback)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreators(27) as Parcelable.Creator<AddressSelection>
    }
}

data class Address(
    val townCity: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val county: String?,
    val postcode: String?,
    val country: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(townCity, addressLine1, addressLine2, county, postcode, country).forEach(dest::writeString)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreators(28) as Parcelable.Creator<Address>
    }
}

data class BankDetails(
    val country: String?,
    val currency: String?,
    val accountType: BankAccount.Type?,
    val bankName: String?,
    val accountNumber: String?,
    val routingNumber: String?,
    val countryCode: String?,
    val taxId: String?,
    val fingerprint: String?,
    val status: BankAccount.Status?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(currency)
        writeEnum(dest, accountType)
        listOf(bankName, accountNumber, routingNumber, countryCode, taxId, fingerprint).forEach(dest::writeString)
        writeEnum(dest, status)
    }

    // A presence int, then the name when present.
    private fun writeEnum(dest: Parcel, value: Enum<*>?) {
        dest.writeInt(if (value == null) 0 else 1)
        if (value != null) dest.writeString(value.name)
    }

    companion object {
        @JvmField val CREATOR = ParcelableCreators(29) as Parcelable.Creator<BankDetails>
    }
}
