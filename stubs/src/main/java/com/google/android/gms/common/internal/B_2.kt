// Stand-in for an obfuscated play-services sign-in request that ParcelableIntClient carries.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable

data class B_2(val account: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(account)
    companion object CREATOR : Parcelable.Creator<B_2> {
        override fun createFromParcel(parcel: Parcel) = B_2(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<B_2>(size)
    }
}
