/*
 * Flattens a shape record into a Parcel between begin and finish: a typed list of points, an
 * untyped configuration list, numeric and boolean settings, and a marker list, under ids 2 to 12
 * in declaration order.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import com.google.android.gms.maps.model.LatLng

/** The polygon-like record that ParcelCreator2 builds for type 0. */
data class ParcelablePolygon(
    val points: List<LatLng?>?,
    val pointConfigurations: List<Any?>,
    val lowerThreshold: Float,
    val segments: Int,
    val higherThreshold: Int,
    val radius: Float,
    val initPointBackground: Boolean,
    val convertPointJoinType: Boolean,
    val mapColorEnabled: Boolean,
    val labelColor: Int,
    val pointMarkers: List<Any?>?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Covers the unchecked cast of pointMarkers to a list of Parcelable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeTypedList(dest, 2, points, flags)
        // The elements are typed Any?, so this list goes through writeList rather than
        // writeTypedList; it is the only list that cannot be null.
        writeList(dest, 3, pointConfigurations)
        writeFloat(dest, 4, lowerThreshold)
        writeInt(dest, 5, segments)
        writeInt(dest, 6, higherThreshold)
        writeFloat(dest, 7, radius)
        writeBoolean(dest, 8, initPointBackground)
        writeBoolean(dest, 9, convertPointJoinType)
        writeBoolean(dest, 10, mapColorEnabled)
        writeInt(dest, 11, labelColor)
        // The cast checks nothing at this point, so the element types are not verified before they
        // reach writeTypedList.
        writeTypedList(dest, 12, pointMarkers as List<Parcelable?>?, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(0) as Parcelable.Creator<ParcelablePolygon>
    }
}
