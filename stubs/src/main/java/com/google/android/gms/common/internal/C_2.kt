// Stand-in for an obfuscated play-services sign-in response that ParcelableIntTriple carries.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable

data class C_2(val status: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(status)
    companion object CREATOR : Parcelable.Creator<C_2> {
        override fun createFromParcel(parcel: Parcel) = C_2(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<C_2>(size)
    }
}
