// Stand-in for the payment SDK's wallet request arguments that ParcelCreator builds (kind 4).
package requests

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import payments.PaymentConfig
import payments.wallet.IntentState
import session.SessionConfig
import settings.ParcelableSettings
import tokens.ParcelableTokenInfo

data class WalletRequestParams(
    val sessionConfig: SessionConfig,
    val tokenInfo: ParcelableTokenInfo,
    val intentState: IntentState,
    val paymentConfig: PaymentConfig,
    val options: ParcelableSettings,
    val enabled: Boolean,
    val number: Int?,
    val text: String?,
    val values: Set<String?>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sessionConfig, flags)
        tokenInfo.writeToParcel(dest, flags)
        dest.writeParcelable(intentState, flags)
        paymentConfig.writeToParcel(dest, flags)
        dest.writeParcelable(options, flags)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (number == null) 0 else 1)
        if (number != null) dest.writeInt(number)
        dest.writeString(text)
        dest.writeInt(values.size)
        values.forEach(dest::writeString)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(4) as Parcelable.Creator<WalletRequestParams>
    }
}
