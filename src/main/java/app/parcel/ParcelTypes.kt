/*
 * Declares small Parcelable data types. Seven of them write one nullable name and read it back
 * through their Parcel constructor. RefUriBlobData writes its ref, entry type and URIs, in that
 * order. Every reader must follow the same order as its writer, because a parcel is read back
 * strictly in sequence.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

// The types ParcelableCreators builds in this package; each CREATOR is that creator with the type's code.

data class ParcelEntry(val name: String?) : Parcelable {
    /**
     * Reads exactly the one string that writeToParcel wrote. A field added to one side must be
     * added to the other in the same position.
     */
    constructor(parcel: Parcel) : this(parcel.readString())
    /**
     * 0 means none of these parcels carries file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        // The cast checks only that the object is a Parcelable.Creator. Its element type is not
        // checked.
        @JvmField val CREATOR = ParcelableCreators(0) as Parcelable.Creator<ParcelEntry>
    }
}

data class ParcelFolder(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(1) as Parcelable.Creator<ParcelFolder>
    }
}

data class ParcelGroup(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(2) as Parcelable.Creator<ParcelGroup>
    }
}

data class ParcelLabel(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(3) as Parcelable.Creator<ParcelLabel>
    }
}

data class ParcelMark(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(4) as Parcelable.Creator<ParcelMark>
    }
}

data class ParcelNote(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(5) as Parcelable.Creator<ParcelNote>
    }
}

/**
 * This type has no Parcel constructor of its own, so reading is left to its creator, which must
 * read the ref, the entryType and then the string array, in that order.
 */
data class RefUriBlobData(val ref: String, val entryType: String?, val uris: List<String>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ref)
        dest.writeString(entryType)
        // The URIs are written as a String array, so the reader gets an array back and must turn
        // it into a list.
        dest.writeStringArray(uris.toTypedArray())
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreators(6) as Parcelable.Creator<RefUriBlobData>
    }
}

data class ParcelPoint(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(7) as Parcelable.Creator<ParcelPoint>
    }
}
