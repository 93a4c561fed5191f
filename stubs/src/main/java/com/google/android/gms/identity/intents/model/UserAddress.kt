// Stand-in for the play-services UserAddress that wallet records carry.
package com.google.android.gms.identity.intents.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only a name, unlike Play services' full postal UserAddress.
 */
data class UserAddress(val name: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object CREATOR : Parcelable.Creator<UserAddress> {
        override fun createFromParcel(parcel: Parcel) = UserAddress(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<UserAddress>(size)
    }
}
