// Stand-ins for the outside segment models that ParcelableCreators builds.
package segments

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreators

data class ParcelBlock(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(9) as Parcelable.Creator<ParcelBlock>
    }
}

data class SegmentList(val segments: List<Segment>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeList(segments)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(10) as Parcelable.Creator<SegmentList>
    }
}

data class Segment(val colorStart: Long, val colorEnd: Long, val type: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(colorStart)
        dest.writeLong(colorEnd)
        dest.writeInt(type)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreators(11) as Parcelable.Creator<Segment>
    }
}

data class ParcelRecord(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(12) as Parcelable.Creator<ParcelRecord>
    }
}
