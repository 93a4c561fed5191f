// Stand-ins for the play-services wallet records that ParcelCreator builds (kinds 17 to 28).
package wallet.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import app.parcel2.ParcelCreator
import com.google.android.gms.identity.intents.model.UserAddress
import wallet.WalletPriceDetail
import wallet.WalletPriceEntry
import wallet.WalletPriceOption

class WalletFullDetails(
    var name: String? = null,
    var addressDetails: WalletAddressDetails? = null,
    var userAddress: UserAddress? = null,
    var addressInfo: WalletAddressInfo? = null,
    var email: String? = null,
    var extras: Bundle? = null,
    var token: String? = null,
    var tokenExtras: Bundle? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeString(dest, 1, name)
        writeParcelable(dest, 2, addressDetails, flags)
        writeParcelable(dest, 3, userAddress, flags)
        writeParcelable(dest, 4, addressInfo, flags)
        writeString(dest, 5, email)
        writeBundle(dest, 6, extras)
        writeString(dest, 7, token)
        writeBundle(dest, 8, tokenExtras)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(17) as Parcelable.Creator<WalletFullDetails>
    }
}

class WalletCardDetails(
    var flag: Boolean = false,
    var flag2: Boolean = false,
    var itemList: WalletItemList? = null,
    var flag3: Boolean = false,
    var listHolder: WalletListHolder? = null,
    var list: List<Int>? = null,
    var bundleHolder: WalletBundleHolder? = null,
    var phone: WalletPhoneInfo? = null,
    var flag4: Boolean = true,
    var text: String? = null,
    var bs: ByteArray? = null,
    var bundle: Bundle? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeBoolean(dest, 1, flag)
        writeBoolean(dest, 2, flag2)
        writeParcelable(dest, 3, itemList, flags)
        writeBoolean(dest, 4, flag3)
        writeParcelable(dest, 5, listHolder, flags)
        writeIntList(dest, 6, list)
        writeParcelable(dest, 7, bundleHolder, flags)
        writeParcelable(dest, 8, phone, flags)
        writeBoolean(dest, 9, flag4)
        writeString(dest, 10, text)
        writeBundle(dest, 11, bundle)
        writeByteArray(dest, 12, bs)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(18) as Parcelable.Creator<WalletCardDetails>
    }
}

data class WalletAddressInfo(var code: Int = 0, var name: String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 2, code)
        writeString(dest, 3, name)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(19) as Parcelable.Creator<WalletAddressInfo>
    }
}

class WalletBundleHolder(val code: Int, val bundle: Bundle?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 2, code)
        writeBundle(dest, 3, bundle)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(20) as Parcelable.Creator<WalletBundleHolder>
    }
}

data class WalletNameInfo(val firstText: String?, val secondText: String?, val firstNumber: Int, val secondNumber: Int) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeString(dest, 2, firstText)
        writeString(dest, 3, secondText)
        writeInt(dest, 4, firstNumber)
        writeInt(dest, 5, secondNumber)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(21) as Parcelable.Creator<WalletNameInfo>
    }
}

data class WalletListHolder(var list: List<String>? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeStringList(dest, 1, list)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(22) as Parcelable.Creator<WalletListHolder>
    }
}

data class WalletPhoneInfo(var code: Int = 0, var name: String? = null, var number: String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 1, code)
        writeString(dest, 2, name)
        writeString(dest, 3, number)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(23) as Parcelable.Creator<WalletPhoneInfo>
    }
}

class WalletTokenBundle(var name: String? = null, var bundle: Bundle? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeString(dest, 2, name)
        writeBundle(dest, 3, bundle)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(24) as Parcelable.Creator<WalletTokenBundle>
    }
}

data class WalletContactInfo(
    var name: String? = null,
    var line1: String? = null,
    var line2: String? = null,
    var line3: String? = null,
    var line4: String? = null,
    var line5: String? = null,
    var line6: String? = null,
    var line7: String? = null,
    var line8: String? = null,
    var flag: Boolean = false,
    var line9: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        listOf(name, line1, line2, line3, line4, line5, line6, line7, line8).forEachIndexed { index, line ->
            writeString(dest, index + 2, line)
        }
        writeBoolean(dest, 11, flag)
        writeString(dest, 12, line9)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(25) as Parcelable.Creator<WalletContactInfo>
    }
}

data class WalletAddressDetails(
    var name: String? = null,
    var label: String? = null,
    var description: String? = null,
    var code: Int = 0,
    var address: UserAddress? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeString(dest, 1, name)
        writeString(dest, 2, label)
        writeString(dest, 3, description)
        writeInt(dest, 4, code)
        writeParcelable(dest, 5, address, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(26) as Parcelable.Creator<WalletAddressDetails>
    }
}

data class WalletItemList(var list: List<Int>? = null, var flag1: Boolean = true, var flag: Boolean = false, var code: Int = 0) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeIntList(dest, 1, list)
        writeBoolean(dest, 2, flag1)
        writeBoolean(dest, 3, flag)
        writeInt(dest, 4, code)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(27) as Parcelable.Creator<WalletItemList>
    }
}

data class WalletPriceHolder(
    var entry: WalletPriceEntry? = null,
    var option: WalletPriceOption? = null,
    var detail: WalletPriceDetail? = null,
    var code: Int = 0
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeParcelable(dest, 2, entry, flags)
        writeParcelable(dest, 3, option, flags)
        writeParcelable(dest, 4, detail, flags)
        writeInt(dest, 5, code)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(28) as Parcelable.Creator<WalletPriceHolder>
    }
}
