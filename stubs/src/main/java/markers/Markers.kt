// Stand-ins for the outside marker models that ParcelableCreators builds.
package markers

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreators

data class ParcelMarker(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(15) as Parcelable.Creator<ParcelMarker>
    }
}

data class ParcelMarkerSet(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(16) as Parcelable.Creator<ParcelMarkerSet>
    }
}

class EmptyMarker : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    override fun equals(other: Any?) = other is EmptyMarker
    override fun hashCode() = 0
    companion object {
        @JvmField val CREATOR = ParcelableCreators(17) as Parcelable.Creator<EmptyMarker>
    }
}

data class ParcelMarkerList(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(18) as Parcelable.Creator<ParcelMarkerList>
    }
}

data class TimeRange(val start: Long, val end: Long) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(start)
        dest.writeLong(end)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreators(19) as Parcelable.Creator<TimeRange>
    }
}
