// Stand-ins for the payment SDK's payment records that ParcelCreator2 builds (types 20 to 22 and 24 on).
package payments

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator2
import errors.SerializableData
import payments.wallet.PaymentIntentState
import payments.wallet.SetupIntentState
import tokens.TokenPayload

enum class OptionFormat { Min, Full }

enum class TransactionStatus { NotCurrentlyKnown, Estimated, Final }

/**
 * No defaults here; the SDK's BillingAddressParameters defaults to not required, Min format and no
 * phone number.
 */
data class FormatOptions(val required: Boolean, val format: OptionFormat, val phoneRequired: Boolean) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (required) 1 else 0)
        dest.writeString(format.name)
        dest.writeInt(if (phoneRequired) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(20) as Parcelable.Creator<FormatOptions>
    }
}

data class PaymentLabel(val label: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(label)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(21) as Parcelable.Creator<PaymentLabel>
    }
}

/** checkoutOption: 0 none, 1 Default, 2 CompleteImmediatePurchase; parcelled by name. */
data class TransactionDetails(
    val currencyCode: String?,
    val status: TransactionStatus,
    val countryCode: String?,
    val transactionId: String?,
    val totalPrice: Long?,
    val totalPriceLabel: String?,
    val checkoutOption: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeString(status.name)
        dest.writeString(countryCode)
        dest.writeString(transactionId)
        dest.writeInt(if (totalPrice == null) 0 else 1)
        if (totalPrice != null) dest.writeLong(totalPrice)
        dest.writeString(totalPriceLabel)
        // An Int code here, where the SDK's TransactionInfo holds a nullable CheckoutOption enum.
        dest.writeInt(checkoutOption)
        if (checkoutOption != 0) dest.writeString(if (checkoutOption == 1) "Default" else "CompleteImmediatePurchase")
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(22) as Parcelable.Creator<TransactionDetails>
    }
}

data class TokenInfoContent(val payload: TokenPayload?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(payload, flags)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(24) as Parcelable.Creator<TokenInfoContent>
    }
}

data class PaymentTextPair(val first: String?, val second: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(25) as Parcelable.Creator<PaymentTextPair>
    }
}

data class PaymentIntentOutcome(val intent: PaymentIntentState, val outcome: Int, val message: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        intent.writeToParcel(dest, flags)
        dest.writeInt(outcome)
        dest.writeString(message)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(26) as Parcelable.Creator<PaymentIntentOutcome>
    }
}

data class PaymentFailure(val error: SerializableData, val code: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(error)
        dest.writeInt(code)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(27) as Parcelable.Creator<PaymentFailure>
    }
}

data class PaymentIntentNote(val intent: PaymentIntentState, val note: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        intent.writeToParcel(dest, flags)
        dest.writeString(note)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(28) as Parcelable.Creator<PaymentIntentNote>
    }
}

data class SetupIntentNote(val intent: SetupIntentState, val note: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        intent.writeToParcel(dest, flags)
        dest.writeString(note)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(29) as Parcelable.Creator<SetupIntentNote>
    }
}
