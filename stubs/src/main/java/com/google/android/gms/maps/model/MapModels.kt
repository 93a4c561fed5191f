// Stand-ins for the play-services maps models LatLng, LatLngBounds and CameraPosition, read by SwitchingParcelCreator.
package com.google.android.gms.maps.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import parcel.creators.SwitchingParcelCreator

/**
 * Values stay as given, unlike Play services' LatLng, which clamps latitude and wraps longitude.
 */
data class LatLng(val latitude: Double, val longitude: Double) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeDouble(dest, 2, latitude)
        writeDouble(dest, 3, longitude)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(27) as Parcelable.Creator<LatLng>
    }
}

/**
 * No check here, unlike Play services, whose constructor rejects southwest latitude above
 * northeast.
 */
data class LatLngBounds(val northeast: LatLng?, val southwest: LatLng?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeParcelable(dest, 2, northeast, flags)
        writeParcelable(dest, 3, southwest, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(26) as Parcelable.Creator<LatLngBounds>
    }
}

data class CameraPosition(val target: LatLng?, val zoom: Float, val tilt: Float, val bearing: Float) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeParcelable(dest, 2, target, flags)
        writeFloat(dest, 3, zoom)
        writeFloat(dest, 4, tilt)
        writeFloat(dest, 5, bearing)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(15) as Parcelable.Creator<CameraPosition>
    }
}
