/*
 * Two parcelable data types whose CREATOR is a SwitchingParcelCreator chosen by kind: 0 for
 * LongFlagData and 1 for BlobsAndStringsData. Each writes through ParcelWriterHelper. begin gives
 * a start position that is handed back to finish, so every field write has to sit between the two
 * calls. Every field is written under its own numeric id.
 */
package parcel.creators

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import com.google.android.gms.internal.location.zzek

// The types SwitchingParcelCreator builds in this package.

data class LongFlagData(val marker: Long, val fromAutoFill: Boolean) : Parcelable {
    override fun describeContents() = 0
    /**
     * The helper's functions are called in the with scope, and each is passed dest.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        // The ids are not consecutive: 2 and 6 here.
        writeLong(dest, 2, marker)
        writeBoolean(dest, 6, fromAutoFill)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(0) as Parcelable.Creator<LongFlagData>
    }
}

data class BlobsAndStringsData(val attempts: Int, val frame: String?, val parts: List<zzek>?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        // The list is written first as id 1, ahead of attempts (2) and frame (4), an order that
        // differs from the constructor's. flags is passed on for writing the list's elements.
        writeTypedList(dest, 1, parts, flags)
        writeInt(dest, 2, attempts)
        writeString(dest, 4, frame)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(1) as Parcelable.Creator<BlobsAndStringsData>
    }
}
