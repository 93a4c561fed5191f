// Stand-ins for the play-services account event records that ParcelCreator2 builds (types 16 to 18).
package accounts

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import app.parcel2.ParcelCreator2

data class AccountEvent(val size: Int, val time: Long, val cid: String?, val platform: Int, val priority: Int, val opId: String?) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 1, size)
        writeLong(dest, 2, time)
        writeString(dest, 3, cid)
        writeInt(dest, 4, platform)
        writeInt(dest, 5, priority)
        writeString(dest, 6, opId)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(16) as Parcelable.Creator<AccountEvent>
    }
}

data class AccountEventQuery(val version: Int, val platformVersion: Int, val cid: String?, val account: Account?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 1, version)
        writeInt(dest, 2, platformVersion)
        writeString(dest, 3, cid)
        writeParcelable(dest, 4, account, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(17) as Parcelable.Creator<AccountEventQuery>
    }
}

data class AccountEventList(val delayMs: Int, val configs: List<AccountEvent>?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 1, delayMs)
        writeTypedList(dest, 2, configs, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(18) as Parcelable.Creator<AccountEventList>
    }
}
