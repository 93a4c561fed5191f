// Stand-ins for the play-services sign-in result records that ParcelCreator builds (kinds 5 to 8).
package results

import accounts.ParcelableAccountRef
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import app.parcel2.ParcelCreator
import com.google.android.gms.common.internal.B_2
import com.google.android.gms.common.internal.C_2

class ParcelableIntentHolder(val first: Int, val second: Int, val intent: Intent?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 1, first)
        writeInt(dest, 2, second)
        writeParcelable(dest, 3, intent, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(5) as Parcelable.Creator<ParcelableIntentHolder>
    }
}

data class ParcelableStringList(val list: List<String>?, val text: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeStringList(dest, 1, list)
        writeString(dest, 2, text)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(6) as Parcelable.Creator<ParcelableStringList>
    }
}

data class ParcelableIntClient(val version: Int, val request: B_2?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 1, version)
        writeParcelable(dest, 2, request, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(7) as Parcelable.Creator<ParcelableIntClient>
    }
}

data class ParcelableIntTriple(val version: Int, val accountRef: ParcelableAccountRef?, val response: C_2?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 1, version)
        writeParcelable(dest, 2, accountRef, flags)
        writeParcelable(dest, 3, response, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(8) as Parcelable.Creator<ParcelableIntTriple>
    }
}
