/*
 * Map option and overlay records that flatten themselves into a Parcel as numbered fields and are
 * rebuilt by a shared SwitchingParcelCreator chosen by a per-type int. Each writeToParcel calls
 * begin, writes every field through ParcelWriterHelper under an explicit id, and passes begin's
 * result to finish, so all field writes must sit between those two calls. The types nest one
 * another: tile options hold a binder holder, and a LatLng item holds tile options. A bitmap
 * descriptor is never written whole; only its wrapper goes into a binder slot.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import com.google.android.gms.internal.maps.zzay
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import parcel.creators.SwitchingParcelCreator
import W5.ObjectWrapper

// The map types SwitchingParcelCreator builds; each writes the id-tagged fields its tag reads.

/** An image handed across as a wrapped object. */
data class ParcelableBitmapDescriptor(val wrapper: ObjectWrapper?)

/**
 * Tile layer settings written under ids 2 to 6 in declaration order, with the provider holder
 * nested last.
 */
data class ParcelableTileOptions(
    val transparency: Float,
    val width: Int,
    val height: Int,
    val visible: Boolean,
    val tileProvider: ParcelableBinderHolder?
) : Parcelable {
    /**
     * Zero declares that the flattened content holds no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeFloat(dest, 2, transparency)
        writeInt(dest, 3, width)
        writeInt(dest, 4, height)
        writeBoolean(dest, 5, visible)
        writeParcelable(dest, 6, tileProvider, flags)
        finish(dest, start)
    }
    companion object {
        /**
         * The cast is unchecked under generic erasure, so if the int picks a creator that builds
         * another type, nothing fails here; the error only shows where the result is used.
         */
        @JvmField val CREATOR = SwitchingParcelCreator(16) as Parcelable.Creator<ParcelableTileOptions>
    }
}

/**
 * Nested tile options go under id 2 and a double under id 3; the type holds no LatLng.
 */
data class ParcelableLatLngItem(val tileOptions: ParcelableTileOptions?, val tileExpiryAt: Double) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeParcelable(dest, 2, tileOptions, flags)
        writeDouble(dest, 3, tileExpiryAt)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(17) as Parcelable.Creator<ParcelableLatLngItem>
    }
}

/**
 * Not a data class, because a generated equals would compare the byte array by reference; equals
 * and hashCode below compare contents instead.
 */
class ParcelableTileBytes(val data: ByteArray?, val width: Int, val height: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 2, width)
        writeInt(dest, 3, height)
        // The array is declared first but written last, under id 4, after width and height.
        writeByteArray(dest, 4, data)
        finish(dest, start)
    }
    /**
     * contentEquals accepts null on both sides, so two instances with null data and the same sizes
     * are equal.
     */
    override fun equals(other: Any?) = other is ParcelableTileBytes && data.contentEquals(other.data) &&
        width == other.width && height == other.height
    /**
     * For data [1, 2], width 3 and height 4, contentHashCode gives 31 * (31 + 1) + 2 = 994, and
     * the result is 994 * 31 + 51 + 4 = 30869; null data hashes as 0.
     */
    override fun hashCode() = data.contentHashCode() * 31 + width * 17 + height
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(18) as Parcelable.Creator<ParcelableTileBytes>
    }
}

/**
 * Write order follows the ids, not the constructor order: the provider goes first under id 2 and
 * transparency last under id 6.
 */
data class ParcelableGroundOverlayOptions(
    val version: Int,
    var visible: Boolean = true,
    var clickable: Boolean = true,
    var transparency: Float = 0f,
    var provider: zzay? = null,
    var bearing: Float = 0f
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        // The provider is sent as the binder it returns from asBinder, and a null provider passes
        // null.
        writeBinder(dest, 2, provider?.asBinder())
        writeBoolean(dest, 3, visible)
        writeFloat(dest, 4, bearing)
        writeBoolean(dest, 5, clickable)
        writeFloat(dest, 6, transparency)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(19) as Parcelable.Creator<ParcelableGroundOverlayOptions>
    }
}

/**
 * Four corners and a bounds value, each nested under ids 2 to 6 in declaration order; any of them
 * may be null.
 */
data class ParcelableLatLngQuad(
    val northeast: LatLng?,
    val northwest: LatLng?,
    val southwest: LatLng?,
    val southeast: LatLng?,
    val bounds: LatLngBounds?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeParcelable(dest, 2, northeast, flags)
        writeParcelable(dest, 3, northwest, flags)
        writeParcelable(dest, 4, southwest, flags)
        writeParcelable(dest, 5, southeast, flags)
        writeParcelable(dest, 6, bounds, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(20) as Parcelable.Creator<ParcelableLatLngQuad>
    }
}

/**
 * Holds no bounds: an int, a descriptor's wrapper and a nullable float under ids 2 to 4.
 */
data class ParcelableLatLngBounds(
    val verticalSpacing: Int,
    val bitmapDescriptor: ParcelableBitmapDescriptor?,
    val zIndex: Float?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 2, verticalSpacing)
        // A null descriptor and a descriptor whose wrapper is null both pass null to writeBinder.
        writeBinder(dest, 3, bitmapDescriptor?.wrapper)
        writeFloat(dest, 4, zIndex)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(21) as Parcelable.Creator<ParcelableLatLngBounds>
    }
}

/**
 * Every field is mutable and has a default, so a no-argument instance has a null center, radius
 * 0.0, and clickable and visible both false.
 */
data class ParcelableCircle(
    var center: LatLng? = null,
    var radius: Double = 0.0,
    var strokeWidth: Float = 0f,
    var markerColor: Int = 0,
    var backgroundColor: Int = 0,
    var zIndex: Float = 0f,
    var clickable: Boolean = false,
    var visible: Boolean = false,
    var patternItems: List<ParcelableIntFloat>? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeParcelable(dest, 2, center, flags)
        writeDouble(dest, 3, radius)
        writeFloat(dest, 4, strokeWidth)
        writeInt(dest, 5, markerColor)
        writeInt(dest, 6, backgroundColor)
        writeFloat(dest, 7, zIndex)
        writeBoolean(dest, 8, clickable)
        writeBoolean(dest, 9, visible)
        // The pattern items are ParcelableIntFloat records, which ParcelCreator builds with kind
        // 0.
        writeTypedList(dest, 10, patternItems, flags)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(22) as Parcelable.Creator<ParcelableCircle>
    }
}

/**
 * The only type in this file whose ids start at 1 rather than 2; all four values are nullable.
 */
data class ParcelableIntFloatPair(val centerX: Int?, val centerY: Int?, val innerRadius: Float?, val outerRadius: Float?) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeInt(dest, 1, centerX)
        writeInt(dest, 2, centerY)
        writeFloat(dest, 3, innerRadius)
        writeFloat(dest, 4, outerRadius)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(23) as Parcelable.Creator<ParcelableIntFloatPair>
    }
}

/**
 * The title goes under id 2 ahead of the icon wrapper, and the two colours come last, although the
 * colours are declared first.
 */
data class ParcelableMarkerRef(
    var textColor: Int = 0,
    var backgroundColor: Int = 0,
    var title: String? = null,
    var icon: ParcelableBitmapDescriptor? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeString(dest, 2, title)
        writeBinder(dest, 3, icon?.wrapper)
        writeInt(dest, 4, textColor)
        writeInt(dest, 5, backgroundColor)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(24) as Parcelable.Creator<ParcelableMarkerRef>
    }
}

/**
 * The anchors default to 0.5, 0.5 and visible defaults to true; fields go out under ids 2 to 13 in
 * an order unrelated to declaration.
 */
data class ParcelableGroundOverlay(
    var visible: Boolean = true,
    var transparency: Float = 0f,
    var anchorU: Float = 0.5f,
    var anchorV: Float = 0.5f,
    var clickable: Boolean = false,
    var image: ParcelableBitmapDescriptor? = null,
    var location: LatLng? = null,
    var width: Float = 0f,
    var height: Float = 0f,
    var bounds: LatLngBounds? = null,
    var bearing: Float = 0f,
    var zIndex: Float = 0f
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        // Only the image's wrapper is written, under id 2; a null image passes null.
        writeBinder(dest, 2, image?.wrapper)
        writeParcelable(dest, 3, location, flags)
        writeFloat(dest, 4, width)
        writeFloat(dest, 5, height)
        writeParcelable(dest, 6, bounds, flags)
        writeFloat(dest, 7, bearing)
        writeFloat(dest, 8, zIndex)
        writeBoolean(dest, 9, visible)
        writeFloat(dest, 10, transparency)
        writeFloat(dest, 11, anchorU)
        writeFloat(dest, 12, anchorV)
        writeBoolean(dest, 13, clickable)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(25) as Parcelable.Creator<ParcelableGroundOverlay>
    }
}

/**
 * One string under id 2; a null value is passed to writeString as it is.
 */
data class ParcelableTag(val value: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeString(dest, 2, value)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(28) as Parcelable.Creator<ParcelableTag>
    }
}

/**
 * Defaults put the marker anchor at (0.5, 1), the info window anchor at (0.5, 0), alpha at 1 and
 * visible at true.
 */
data class ParcelableMarkerOptions(
    val version: Int,
    var position: LatLng? = null,
    var title: String? = null,
    var snippet: String? = null,
    var icon: ParcelableBitmapDescriptor? = null,
    var anchorU: Float = 0.5f,
    var anchorV: Float = 1f,
    var draggable: Boolean = false,
    var visible: Boolean = true,
    var flat: Boolean = false,
    var rotation: Float = 0f,
    var infoWindowAnchorU: Float = 0.5f,
    var infoWindowAnchorV: Float = 0f,
    var alpha: Float = 1f,
    var zIndex: Float = 0f,
    var markerColor: Int = 0,
    var infoWindow: View? = null,
    var infoWindowBackgroundColor: Int = 0,
    var infoWindowTitle: String? = null,
    var elevation: Float = 0f
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(ParcelWriterHelper) {
        val start = begin(dest)
        writeParcelable(dest, 2, position, flags)
        writeString(dest, 3, title)
        writeString(dest, 4, snippet)
        writeBinder(dest, 5, icon?.wrapper)
        writeFloat(dest, 6, anchorU)
        writeFloat(dest, 7, anchorV)
        writeBoolean(dest, 8, draggable)
        writeBoolean(dest, 9, visible)
        writeBoolean(dest, 10, flat)
        writeFloat(dest, 11, rotation)
        writeFloat(dest, 12, infoWindowAnchorU)
        writeFloat(dest, 13, infoWindowAnchorV)
        writeFloat(dest, 14, alpha)
        writeFloat(dest, 15, zIndex)
        // Ids jump from 15 to 17 here, so no field is written under id 16.
        writeInt(dest, 17, markerColor)
        // A non-null info window view is wrapped in a new ObjectWrapper on every write, and a null
        // view passes null.
        writeBinder(dest, 18, infoWindow?.let { ObjectWrapper(it) })
        writeInt(dest, 19, infoWindowBackgroundColor)
        writeString(dest, 20, infoWindowTitle)
        writeFloat(dest, 21, elevation)
        finish(dest, start)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(29) as Parcelable.Creator<ParcelableMarkerOptions>
    }
}
