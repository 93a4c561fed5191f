// Stand-in for the play-services maps GoogleMapOptions, with the settable properties SwitchingParcelCreator fills.
package com.google.android.gms.maps

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import parcel.creators.SwitchingParcelCreator

/**
 * Unlike Play services' GoogleMapOptions, there are no zOrderOnTop or useViewLifecycleInFragment
 * settings here.
 */
data class GoogleMapOptions(
    val version: Int,
    var mapType: Int = -1,
    var camera: CameraPosition? = null,
    var compassEnabled: Boolean? = null,
    var rotateGesturesEnabled: Boolean? = null,
    var scrollGesturesEnabled: Boolean? = null,
    var tiltGesturesEnabled: Boolean? = null,
    var zoomGesturesEnabled: Boolean? = null,
    var zoomControlsEnabled: Boolean? = null,
    var liteMode: Boolean? = null,
    var mapToolbarEnabled: Boolean? = null,
    var ambientEnabled: Boolean? = null,
    var indoorEnabled: Boolean? = null,
    var trafficEnabled: Boolean? = null,
    var buildingsEnabled: Boolean? = null,
    var minZoom: Float? = null,
    var maxZoom: Float? = null,
    var latLngBounds: LatLngBounds? = null,
    var backgroundColor: Int? = null,
    var mapId: String? = null,
    var mapColorScheme: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    // An unset flag is left out, so the reader keeps its "not set" byte.
    private fun Boolean?.flag(): Byte? = this?.let { if (it) 1 else 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeByte(dest, 2, compassEnabled.flag())
        writeByte(dest, 3, rotateGesturesEnabled.flag())
        writeInt(dest, 4, mapType)
        writeParcelable(dest, 5, camera, flags)
        writeByte(dest, 6, scrollGesturesEnabled.flag())
        writeByte(dest, 7, tiltGesturesEnabled.flag())
        writeByte(dest, 8, zoomGesturesEnabled.flag())
        writeByte(dest, 9, zoomControlsEnabled.flag())
        writeByte(dest, 10, liteMode.flag())
        writeByte(dest, 11, mapToolbarEnabled.flag())
        writeByte(dest, 12, ambientEnabled.flag())
        writeByte(dest, 14, indoorEnabled.flag())
        writeByte(dest, 15, trafficEnabled.flag())
        writeFloat(dest, 16, minZoom)
        writeFloat(dest, 17, maxZoom)
        writeParcelable(dest, 18, latLngBounds, flags)
        writeByte(dest, 19, buildingsEnabled.flag())
        writeInt(dest, 20, backgroundColor)
        writeString(dest, 21, mapId)
        writeInt(dest, 23, mapColorScheme)
        finish(dest, start)
    }

    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(11) as Parcelable.Creator<GoogleMapOptions>
    }
}
