// Stand-in for a play-services location record that parcel.creators.BlobsAndStringsData lists.
package com.google.android.gms.internal.location

import android.os.Parcel
import android.os.Parcelable

data class zzek(val id: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)
    companion object CREATOR : Parcelable.Creator<zzek> {
        override fun createFromParcel(parcel: Parcel) = zzek(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<zzek>(size)
    }
}
