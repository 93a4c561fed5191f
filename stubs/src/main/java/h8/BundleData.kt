// Stand-in for an obfuscated play-services record holding one Bundle.
package h8

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import parcel.creators.SwitchingParcelCreator

class BundleData(val bundle: Bundle?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeBundle(dest, 2, bundle)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(14) as Parcelable.Creator<BundleData>
    }
}
