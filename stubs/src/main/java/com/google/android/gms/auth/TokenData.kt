// Stand-in for the play-services auth TokenData that ParcelCreator2 builds (type 19).
package com.google.android.gms.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import app.parcel2.ParcelCreator2

data class TokenData(
    val version: Int,
    val accessToken: String?,
    val installScope: Long?,
    val isNewAuth: Boolean,
    val isDiffUser: Boolean,
    val scopes: List<String>?,
    val service: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 1, version)
        writeString(dest, 2, accessToken)
        writeLong(dest, 3, installScope)
        writeBoolean(dest, 4, isNewAuth)
        writeBoolean(dest, 5, isDiffUser)
        writeStringList(dest, 6, scopes)
        writeString(dest, 7, service)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(19) as Parcelable.Creator<TokenData>
    }
}
