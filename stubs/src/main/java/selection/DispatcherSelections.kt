// Stand-ins for the payment SDK's selection and payment-result models that ParcelableCreatorDispatcher builds (kinds 2 to 13).
package selection

import android.os.Parcel
import android.os.Parcelable
import dordevik.parcel.ParcelableCreatorDispatcher
import payments.wallet.PaymentFlow

enum class ConnectionStatus { Connected, Disconnected }

enum class SelectorMode { Saved, New }

object Loading : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelableCreatorDispatcher(2) as Parcelable.Creator<Loading>
}

object Idle : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelableCreatorDispatcher(3) as Parcelable.Creator<Idle>
}

data class PaymentResultSuccess(
    val paymentResult: Parcelable,
    val source: PaymentFlow,
    val code: ConnectionStatus,
    val paymentMethod: Parcelable
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentResult, flags)
        dest.writeString(source.name)
        dest.writeString(code.name)
        dest.writeParcelable(paymentMethod, flags)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(4) as Parcelable.Creator<PaymentResultSuccess>
    }
}

data class PaymentResultFailure(
    val message: String,
    val statusCode: Int,
    val contentMessage: String?,
    val flow: String,
    val result: Parcelable,
    val code: ConnectionStatus,
    val paymentMethod: Parcelable
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeInt(statusCode)
        dest.writeString(contentMessage)
        dest.writeString(flow)
        dest.writeParcelable(result, flags)
        dest.writeString(code.name)
        dest.writeParcelable(paymentMethod, flags)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(5) as Parcelable.Creator<PaymentResultFailure>
    }
}

data class LinkAccountHolder(val id: Parcelable) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(id, flags)
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(6) as Parcelable.Creator<LinkAccountHolder>
    }
}

data class PaymentIntentResult(
    val value: String,
    val value2: Int,
    val value3: BillingAddressHolder,
    val id: Parcelable,
    val value4: Parcelable,
    val value5: ConnectionStatus,
    val value6: Parcelable
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(value2)
        value3.writeToParcel(dest, flags)
        dest.writeParcelable(id, flags)
        dest.writeParcelable(value4, flags)
        dest.writeString(value5.name)
        dest.writeParcelable(value6, flags)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(7) as Parcelable.Creator<PaymentIntentResult>
    }
}

data class BillingAddressHolder(val value: String, val value2: String, val value3: String, val id: Parcelable, val value4: Boolean) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(value2)
        dest.writeString(value3)
        dest.writeParcelable(id, flags)
        dest.writeInt(if (value4) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(8) as Parcelable.Creator<BillingAddressHolder>
    }
}

data class PaymentSelector(val value: Parcelable, val type: SelectorMode?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(value, flags)
        dest.writeInt(if (type == null) 0 else 1)
        if (type != null) dest.writeString(type.name)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(9) as Parcelable.Creator<PaymentSelector>
    }
}

object Cancelled : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelableCreatorDispatcher(10) as Parcelable.Creator<Cancelled>
}

object Dismissed : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelableCreatorDispatcher(11) as Parcelable.Creator<Dismissed>
}

object Completed : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelableCreatorDispatcher(12) as Parcelable.Creator<Completed>
}

data class ErrorMessage(val message: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(message)
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(13) as Parcelable.Creator<ErrorMessage>
    }
}
