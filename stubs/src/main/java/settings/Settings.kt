// Stand-ins for the outside settings models that the parcel creators build.
package settings

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreators

enum class ShareMode { Private, Public }

data class TimestampEntry(val timestamp: Long, val id: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        dest.writeString(id)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreators(13) as Parcelable.Creator<TimestampEntry>
    }
}

data class Settings(val notification: Boolean, val vibration: Boolean, val theme: Boolean, val share: ShareMode) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (notification) 1 else 0)
        dest.writeInt(if (vibration) 1 else 0)
        dest.writeInt(if (theme) 1 else 0)
        dest.writeString(share.name)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreators(14) as Parcelable.Creator<Settings>
    }
}
