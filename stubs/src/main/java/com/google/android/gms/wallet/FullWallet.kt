// Stand-in for the play-services FullWallet, with the writable fields ParcelCreator fills.
package com.google.android.gms.wallet

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import app.parcel2.ParcelCreator
import com.google.android.gms.identity.intents.model.UserAddress
import wallet.parcel.WalletAddressData
import wallet.parcel.WalletAddressInfo
import wallet.parcel.WalletContactInfo
import wallet.parcel.WalletNameInfo

class FullWallet : Parcelable {
    @JvmField var a_3: String? = null
    @JvmField var b: String? = null
    @JvmField var c: WalletNameInfo? = null
    @JvmField var d: String? = null
    @JvmField var e: WalletContactInfo? = null
    @JvmField var f: WalletContactInfo? = null
    @JvmField var v: Array<String>? = null
    @JvmField var w: UserAddress? = null
    @JvmField var x: UserAddress? = null
    @JvmField var y: Array<WalletAddressData>? = null
    @JvmField var z: WalletAddressInfo? = null

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeString(dest, 2, a_3)
        writeString(dest, 3, b)
        writeParcelable(dest, 4, c, flags)
        writeString(dest, 5, d)
        writeParcelable(dest, 6, e, flags)
        writeParcelable(dest, 7, f, flags)
        writeStringArray(dest, 8, v)
        writeParcelable(dest, 9, w, flags)
        writeParcelable(dest, 10, x, flags)
        writeTypedArray(dest, 11, y, flags)
        writeParcelable(dest, 12, z, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(29) as Parcelable.Creator<FullWallet>
    }
}
