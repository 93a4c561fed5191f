// Stand-in for an outside entry record that ParcelCreator2 builds (type 14).
package entries

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator2

data class EntrySpec(val name: String?, val limit: Int?, val first: Int, val second: Int, val third: Int, val fourth: Int) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(if (limit == null) 0 else 1)
        if (limit != null) dest.writeInt(limit)
        listOf(first, second, third, fourth).forEach(dest::writeInt)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(14) as Parcelable.Creator<EntrySpec>
    }
}
