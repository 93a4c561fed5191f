/*
 * Rebuilds one of thirty object types (tags 0 to 28 plus a default) from an Android Parcel; the
 * constructor tag fixes, for the life of the creator, which layout createFromParcel reads and
 * which array type newArray allocates. Tags 2 to 10, 12 and 13 read fields by position, so their
 * reads must match the writer's order and count exactly. Every other tag reads a self-delimited
 * object. ParcelReaderHelper.readHeader gives its end position, and each field starts with an int
 * header whose low 16 bits name the field. Recognised fields are read by type, unrecognised ones
 * go to skipUnknownField, and finishObject closes the object. Fields that never appear keep the
 * local defaults declared at the top of each branch, and any tag outside 0 to 28 falls to the
 * marker options layout in both methods.
 */
package parcel.creators

import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.datastore.preferences.protobuf.ParcelReaderHelper
import cb.TwoStringsData
import com.bumptech.glide.ByteFlags
import com.google.android.gms.internal.location.zzek
import com.google.android.gms.internal.maps.zzay
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import fb.CardDetails
import fb.CardSummary
import fb.CardWithFlag
import fb.CardWithOptions
import fb.Failure
import fb.Idle
import fb.Result
import fb.Session
import fb.Success
import fb.Wrapped
import h.ActivityResult
import h.IntentSenderRequest
import h8.BundleData
import app.parcel2.ParcelableBinderHolder
import app.parcel2.ParcelableBitmapDescriptor
import app.parcel2.ParcelableCircle
import app.parcel2.ParcelableGroundOverlay
import app.parcel2.ParcelableGroundOverlayOptions
import app.parcel2.ParcelableIntFloat
import app.parcel2.ParcelableIntFloatPair
import app.parcel2.ParcelableLatLngBounds
import app.parcel2.ParcelableLatLngItem
import app.parcel2.ParcelableLatLngQuad
import app.parcel2.ParcelableMarkerOptions
import app.parcel2.ParcelableMarkerRef
import app.parcel2.ParcelableTag
import app.parcel2.ParcelableTileBytes
import app.parcel2.ParcelableTileOptions
import Xa.IntentState
import W5.ObjectWrapper
import wa.ResultStatus

// One creator shared by many Parcelable types; the tag selects which type is read.
class SwitchingParcelCreator(val tag: Int) : Parcelable.Creator<Any> {

    /**
     * Dispatches on tag alone, never on parcel content, so the caller must pair this creator with
     * data laid out for the same tag; a mismatched tag misparses rather than failing up front.
     * Each positional branch moves the parcel forward by exactly the reads it makes. Each
     * header-based branch passes the end position it looped against to finishObject before
     * building its result.
     */
    override fun createFromParcel(parcel: Parcel): Any {

        // Tags 0 through 28 each select one layout; every other value, negative ones included,
        // reaches the else branch and yields marker options.
        return when (tag) {

            // Header-based layout where field 2 holds the Long and field 6 the Boolean; if either
            // is missing the local keeps 0 or false and is passed to LongFlagData as is.
            0 -> {
                var marker: Long = 0
                var fromAutoFill = false

                // The value from readHeader is used as the absolute parcel position where this
                // object ends; the loop keeps reading field headers until dataPosition reaches it.
                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    // The full header int is kept and passed to every read call, while only its
                    // char form picks the branch below.
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            marker = ParcelReaderHelper.readLong(header, parcel)
                        }
                        '\u0006' -> {
                            fromAutoFill = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        else -> {
                            // Any field id not listed above goes to skipUnknownField with its
                            // header. A listed id that appears twice is simply read again, and the
                            // later value wins.
                            ParcelReaderHelper.skipUnknownField(header, parcel)
                        }
                    }
                }
                // Called only after the loop has consumed every field up to end, and before the
                // result object is built from the locals.
                ParcelReaderHelper.finishObject(end, parcel)
                LongFlagData(marker, fromAutoFill)
            }

            // Field 1 is a list read element by element with zzek.CREATOR, field 2 an int and
            // field 4 a string; id 3 has no case and is skipped. Missing fields leave parts and
            // frame null and attempts 0.
            1 -> {
                var attempts = 0
                var frame: String? = null
                var parts: java.util.ArrayList<zzek>? = null

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            parts = ParcelReaderHelper.readParcelableList(
                                parcel, header, zzek.CREATOR
                            )
                        }
                        '\u0002' -> {
                            attempts = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0004' -> {
                            frame = ParcelReaderHelper.readString(header, parcel)
                        }
                        else -> {
                            ParcelReaderHelper.skipUnknownField(header, parcel)
                        }
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                BlobsAndStringsData(attempts, frame, parts)
            }

            // Positional layout with no field ids or end marker. Kotlin evaluates the arguments
            // left to right, so the writer must emit these eight values in exactly this sequence.
            // The seventh is a nullable Int written as a presence int and then the value: a
            // presence of 0 reads nothing more and gives null, and any other presence reads one
            // more int. For example the ints 1, 42 give 42, while a lone 0 gives null.
            2 -> CardDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<TwoStringsData>(CardDetails::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            // Its first six reads match tag 2 (two strings, the nested TwoStringsData, three
            // strings), but it stops there, with no optional int and no trailing string.
            3 -> CardSummary(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<TwoStringsData>(CardSummary::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Three strings, the nested TwoStringsData resolved with this class's loader, then an
            // int read as a Boolean where any nonzero value, not only 1, means true.
            4 -> CardWithFlag(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<TwoStringsData>(CardWithFlag::class.java.classLoader),
                (parcel.readInt() != 0)
            )

            // Reads the same sequence as tag 4; only the class built and the class loader used for
            // the nested value differ.
            5 -> CardWithOptions(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<TwoStringsData>(CardWithOptions::class.java.classLoader),
                (parcel.readInt() != 0)
            )

            // The Result is read through readParcelable, which expects the class name written
            // ahead of its body and resolves it with the class loader of Success.
            6 -> {
                Success(parcel.readParcelable<Result>(Success::class.java.classLoader))
            }

            // Two nested parcelables in fixed order, the IntentState first and the ResultStatus
            // second, both resolved with Session's class loader.
            7 -> {
                val intentState =
                    parcel.readParcelable<IntentState>(Session::class.java.classLoader)
                val status =
                    parcel.readParcelable<ResultStatus>(Session::class.java.classLoader)
                Session(intentState, status)
            }

            // Consumes one int and discards it before returning Idle. Without this read the parcel
            // position would stay one int short, and any data after it would be read out of place.
            8 -> {
                parcel.readInt()
                Idle
            }

            // Reads a Session body directly through Session.CREATOR rather than through
            // readParcelable, so no class name is expected in front of it; the result is then
            // wrapped.
            9 -> Wrapped(Session.CREATOR.createFromParcel(parcel))

            10 -> {
                // Read with Java serialization and cast to a non-null Throwable, so a null value
                // or any other serialized type throws at the cast instead of producing a Failure.
                Failure(parcel.readSerializable() as Throwable)
            }

            // The GoogleMapOptions layout, the largest header-based object here besides the marker
            // options.
            11 -> {

                // mapType and mapColorScheme default to 0 when their fields are absent.
                var mapType: Int = 0
                var camera: CameraPosition? = null
                // Each tri-state flag starts at -1, the value kept when its field is absent, and
                // each is later passed to ByteFlags.toBoolean; a present field replaces it with
                // the byte read from the parcel.
                var mapToolbarEnabled: Byte = -1
                var compassEnabled: Byte = -1
                var rotateGesturesEnabled: Byte = -1
                var scrollGesturesEnabled: Byte = -1
                var zoomGesturesEnabled: Byte = -1
                var tiltGesturesEnabled: Byte = -1
                var zoomControlsEnabled: Byte = -1
                var ambientEnabled: Byte = -1
                // minZoom, maxZoom and backgroundColor are boxed so an absent field stays null
                // rather than becoming 0; readFloatObject and readIntObject fill them.
                var minZoom: Float? = null
                var maxZoom: Float? = null
                var latLngBounds: LatLngBounds? = null
                var liteMode: Byte = -1
                var buildingsEnabled: Byte = -1
                var indoorEnabled: Byte = -1
                var trafficEnabled: Byte = -1
                var backgroundColor: Int? = null
                var mapId: String? = null
                var mapColorScheme: Int = 0

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Field ids do not follow the order of the locals: 2 is the compass flag, 4
                    // the map type, 5 the camera, 0x12 the bounds, 0x15 the map id and 0x17 the
                    // color scheme. Ids 1, 0x0D and 0x16 have no case and are skipped like any
                    // other unlisted id.
                    when (header.toChar()) {
                        '\u0002' -> compassEnabled = ParcelReaderHelper.readByte(header, parcel)
                        '\u0003' -> rotateGesturesEnabled =
                            ParcelReaderHelper.readByte(header, parcel)
                        '\u0004' -> mapType = ParcelReaderHelper.readIntField(header, parcel)
                        '\u0005' -> camera = ParcelReaderHelper.readParcelable(
                            parcel, header, CameraPosition.CREATOR
                        )
                        '\u0006' -> scrollGesturesEnabled =
                            ParcelReaderHelper.readByte(header, parcel)
                        '\u0007' -> tiltGesturesEnabled =
                            ParcelReaderHelper.readByte(header, parcel)
                        '\b' -> zoomGesturesEnabled = ParcelReaderHelper.readByte(header, parcel)
                        '\t' -> zoomControlsEnabled = ParcelReaderHelper.readByte(header, parcel)
                        '\n' -> liteMode = ParcelReaderHelper.readByte(header, parcel)
                        '\u000b' -> mapToolbarEnabled = ParcelReaderHelper.readByte(header, parcel)
                        '\u000c' -> ambientEnabled = ParcelReaderHelper.readByte(header, parcel)
                        '\u000e' -> indoorEnabled = ParcelReaderHelper.readByte(header, parcel)
                        '\u000f' -> trafficEnabled = ParcelReaderHelper.readByte(header, parcel)
                        '\u0010' -> minZoom = ParcelReaderHelper.readFloatObject(header, parcel)
                        '\u0011' -> maxZoom = ParcelReaderHelper.readFloatObject(header, parcel)
                        '\u0012' -> latLngBounds = ParcelReaderHelper.readParcelable(
                            parcel, header, LatLngBounds.CREATOR
                        )

                        '\u0013' -> buildingsEnabled = ParcelReaderHelper.readByte(header, parcel)
                        '\u0014' -> backgroundColor = ParcelReaderHelper.readIntObject(header, parcel)
                        '\u0015' -> mapId = ParcelReaderHelper.readString(header, parcel)
                        '\u0017' -> mapColorScheme = ParcelReaderHelper.readIntField(header, parcel)
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                // Every preset here, such as mapType -1, is reassigned below from the parsed
                // locals, so each property ends as either the parcel value or the local default.
                // For example, a parcel without field 4 ends with mapType 0, the local default,
                // not -1.
                GoogleMapOptions(0).apply {
                    this.mapType = -1
                    this.minZoom = null
                    this.maxZoom = null
                    this.latLngBounds = null
                    this.backgroundColor = null
                    this.mapId = null
                    this.compassEnabled = ByteFlags.toBoolean(compassEnabled)
                    this.rotateGesturesEnabled = ByteFlags.toBoolean(rotateGesturesEnabled)
                    this.mapType = mapType
                    this.camera = camera
                    this.scrollGesturesEnabled = ByteFlags.toBoolean(scrollGesturesEnabled)
                    this.tiltGesturesEnabled = ByteFlags.toBoolean(tiltGesturesEnabled)
                    this.zoomGesturesEnabled = ByteFlags.toBoolean(zoomGesturesEnabled)
                    this.zoomControlsEnabled = ByteFlags.toBoolean(zoomControlsEnabled)
                    this.liteMode = ByteFlags.toBoolean(liteMode)
                    this.mapToolbarEnabled = ByteFlags.toBoolean(mapToolbarEnabled)
                    this.ambientEnabled = ByteFlags.toBoolean(ambientEnabled)
                    this.indoorEnabled = ByteFlags.toBoolean(indoorEnabled)
                    this.trafficEnabled = ByteFlags.toBoolean(trafficEnabled)
                    this.minZoom = minZoom
                    this.maxZoom = maxZoom
                    this.latLngBounds = latLngBounds
                    this.buildingsEnabled = ByteFlags.toBoolean(buildingsEnabled)
                    this.backgroundColor = backgroundColor
                    this.mapId = mapId
                    this.mapColorScheme = mapColorScheme
                }
            }

            12 -> {
                // Reads the result code first, then a presence int. 0 means no Intent and nothing
                // more is read; any other value is followed by an Intent body read straight
                // through Intent.CREATOR, with no class name in front. Swapping the two readInt
                // calls would misplace the result code.
                ActivityResult(parcel.readInt(), if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))
            }

            13 -> {
                // Positional: the IntentSender is required, and the !! throws NullPointerException
                // if readParcelable returns null. The fill-in Intent may be null, and the two
                // trailing ints are passed in the order read.
                IntentSenderRequest(
                    parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                    parcel.readParcelable<Intent>(Intent::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Only field 2, read as a Bundle, is kept; if it is absent BundleData receives null.
            14 -> {
                var bundle: Bundle? = null
                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> bundle = ParcelReaderHelper.readBundle(header, parcel)
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                BundleData(bundle)
            }

            // Field 3 is zoom, 4 tilt and 5 bearing, unlike the order of the locals; the
            // constructor takes target, zoom, tilt, bearing. A missing target stays null and
            // missing floats stay 0.
            15 -> {
                var target: LatLng? = null
                var zoom = 0f
                var bearing = 0f
                var tilt = 0f

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> target = ParcelReaderHelper.readParcelable(
                            parcel, header, LatLng.CREATOR
                        )
                        '\u0003' -> zoom = ParcelReaderHelper.readFloat(header, parcel)
                        '\u0004' -> tilt = ParcelReaderHelper.readFloat(header, parcel)
                        '\u0005' -> bearing = ParcelReaderHelper.readFloat(header, parcel)
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                CameraPosition(target, zoom, tilt, bearing)
            }

            // Five fields with ids 2 to 6. The provider at id 6 is a nested ParcelableBinderHolder
            // read with its own CREATOR, and visible stays false when field 5 is absent.
            16 -> {
                var transparency = 0f
                var width = 0
                var height = 0
                var visible = false
                var tileProvider: ParcelableBinderHolder? = null

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            transparency = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u0003' -> {
                            width = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0004' -> {
                            height = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0005' -> {
                            visible = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        '\u0006' -> {
                            tileProvider = ParcelReaderHelper.readParcelable(
                                parcel, header, ParcelableBinderHolder.CREATOR
                            )
                        }

                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                ParcelableTileOptions(
                    transparency,
                    width,
                    height,
                    visible,
                    tileProvider
                )
            }

            // Nests a ParcelableTileOptions, the type tag 16 also builds, read through that
            // class's CREATOR at field 2; field 3 supplies a double that stays 0.0 when absent.
            17 -> {
                var tileOptions: ParcelableTileOptions? = null
                var tileExpiryAt: Double = 0.0

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            tileOptions = ParcelReaderHelper.readParcelable(
                                parcel, header, ParcelableTileOptions.CREATOR
                            )
                        }

                        '\u0003' -> {
                            tileExpiryAt = ParcelReaderHelper.readDouble(header, parcel)
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                ParcelableLatLngItem(
                    tileOptions,
                    tileExpiryAt
                )
            }

            // Width and height arrive as fields 2 and 3 and the byte array as field 4, yet the
            // constructor takes the data first; a parcel without field 4 yields null data with
            // whatever sizes were read.
            18 -> {
                var data: ByteArray? = null
                var width = 0
                var height = 0

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            width = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0003' -> {
                            height = ParcelReaderHelper.readIntField(header, parcel)
                        }

                        '\u0004' -> {
                            data = ParcelReaderHelper.readByteArray(header, parcel)
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                ParcelableTileBytes(
                    data,
                    width,
                    height
                )
            }

            // clickable starts true while visible starts false, so a parcel that omits fields 3
            // and 5 yields an invisible but clickable result.
            19 -> {
                var visible = false
                var binder: IBinder? = null
                var clickable = true
                var transparency = 0f
                var bearing = 0f

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            binder = ParcelReaderHelper.readBinder(header, parcel)
                        }
                        '\u0003' -> {
                            visible = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        '\u0004' -> {
                            bearing = ParcelReaderHelper.readFloat(header, parcel)
                        }

                        '\u0005' -> {
                            clickable = ParcelReaderHelper.readBoolean(header, parcel)
                        }

                        '\u0006' -> {
                            transparency = ParcelReaderHelper.readFloat(header, parcel)
                        }

                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                // Each preset for visible, clickable and transparency is overwritten a few lines
                // below by the matching local. The binder from field 2 goes to zzay.zzc whether or
                // not it was read.
                ParcelableGroundOverlayOptions(0).apply {
                    this.visible = true
                    this.clickable = true
                    this.transparency = 0.0f
                    this.provider = zzay.zzc(binder)
                    this.visible = visible
                    this.bearing = bearing
                    this.clickable = clickable
                    this.transparency = transparency
                }
            }

            // Four corner LatLngs at ids 2 to 5 and a LatLngBounds at id 6, each read on its own,
            // so any subset may be missing and stays null.
            20 -> {
                var northeast: LatLng? = null
                var northwest: LatLng? = null
                var southwest: LatLng? = null
                var southeast: LatLng? = null
                var bounds: LatLngBounds? = null

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            northeast = ParcelReaderHelper.readParcelable(
                                parcel, header, LatLng.CREATOR
                            )
                        }
                        '\u0003' -> {
                            northwest = ParcelReaderHelper.readParcelable(
                                parcel, header, LatLng.CREATOR
                            )
                        }
                        '\u0004' -> {
                            southwest = ParcelReaderHelper.readParcelable(
                                parcel, header, LatLng.CREATOR
                            )
                        }
                        '\u0005' -> {
                            southeast = ParcelReaderHelper.readParcelable(
                                parcel, header, LatLng.CREATOR
                            )
                        }
                        '\u0006' -> {
                            bounds = ParcelReaderHelper.readParcelable(
                                parcel, header, LatLngBounds.CREATOR
                            )
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                ParcelableLatLngQuad(
                    northeast,
                    northwest,
                    southwest,
                    southeast,
                    bounds
                )
            }

            // Field 2 is an int, 3 a binder and 4 a nullable float; zIndex stays null when field 4
            // is absent.
            21 -> {
                var bitmapDescriptor: ParcelableBitmapDescriptor? = null
                var binder: IBinder? = null
                var zIndex: Float? = null
                var verticalSpacing = 0

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            verticalSpacing = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0003' -> {
                            binder = ParcelReaderHelper.readBinder(header, parcel)
                        }
                        '\u0004' -> {
                            zIndex = ParcelReaderHelper.readFloatObject(header, parcel)
                        }

                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                // The bitmap descriptor is built only after the loop and only when field 3
                // supplied a binder; otherwise it is passed on as null.
                if (binder != null) {
                    bitmapDescriptor = ParcelableBitmapDescriptor(ObjectWrapper.asInterface(binder))
                }
                ParcelableLatLngBounds(verticalSpacing, bitmapDescriptor, zIndex)
            }

            // Nine fields with ids 2 through 10; the pattern list at id 10 is read element by
            // element with ParcelableIntFloat.CREATOR.
            22 -> {
                var center: LatLng? = null
                var radius = 0.0
                var strokeWidth = 0f
                var markerColor = 0
                var backgroundColor = 0
                var zIndex = 0f
                var clickable = false
                var visible = false
                var patternItems: java.util.ArrayList<ParcelableIntFloat>? = null

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            center = ParcelReaderHelper.readParcelable(
                                parcel, header, LatLng.CREATOR
                            )
                        }
                        '\u0003' -> {
                            radius = ParcelReaderHelper.readDouble(header, parcel)
                        }
                        '\u0004' -> {
                            strokeWidth = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u0005' -> {
                            markerColor = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0006' -> {
                            backgroundColor = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0007' -> {
                            zIndex = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\b' -> {
                            clickable = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        '\t' -> {
                            visible = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        '\n' -> {
                            patternItems = ParcelReaderHelper.readParcelableList(
                                parcel, header, ParcelableIntFloat.CREATOR
                            )
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                // Built with a no-argument constructor and then every property is assigned, so
                // absent fields end as null, 0 or false.
                ParcelableCircle().apply {
                    this.center = center
                    this.radius = radius
                    this.strokeWidth = strokeWidth
                    this.markerColor = markerColor
                    this.backgroundColor = backgroundColor
                    this.zIndex = zIndex
                    this.clickable = clickable
                    this.visible = visible
                    this.patternItems = patternItems
                }
            }

            // Ids start at 1 here, and all four values are boxed, so each missing field is passed
            // on as null rather than 0.
            23 -> {
                var centerX: Int? = null
                var centerY: Int? = null
                var innerRadius: Float? = null
                var outerRadius: Float? = null

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            centerX = ParcelReaderHelper.readIntObject(header, parcel)
                        }
                        '\u0002' -> {
                            centerY = ParcelReaderHelper.readIntObject(header, parcel)
                        }
                        '\u0003' -> {
                            innerRadius = ParcelReaderHelper.readFloatObject(header, parcel)
                        }
                        '\u0004' -> {
                            outerRadius = ParcelReaderHelper.readFloatObject(header, parcel)
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                ParcelableIntFloatPair(
                    centerX,
                    centerY,
                    innerRadius,
                    outerRadius
                )
            }

            // Title is field 2, an image binder field 3, the text color field 4 and the background
            // color field 5.
            24 -> {
                var textColor = 0
                var icon: ParcelableBitmapDescriptor? = null
                var backgroundColor = 0

                var title: String? = null
                var imageRef: IBinder? = null

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            title = ParcelReaderHelper.readString(header, parcel)
                        }
                        '\u0003' -> {
                            imageRef = ParcelReaderHelper.readBinder(header, parcel)
                        }
                        '\u0004' -> {
                            textColor = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0005' -> {
                            backgroundColor = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)

                ParcelableMarkerRef().apply {
                    // Both preset colors are replaced by the parsed ints below, so a parcel
                    // without fields 4 and 5 ends with both colors at 0, not these presets.
                    this.textColor = -5041134
                    this.backgroundColor = Color.BLACK
                    this.title = title
                    // Inside apply, the bare name icon refers to the local declared above, because
                    // locals take precedence over receiver members; the descriptor is built only
                    // for a non-null binder and then copied to the property.
                    if (imageRef != null) {
                        icon = ParcelableBitmapDescriptor(ObjectWrapper.asInterface(imageRef))
                    }
                    this.icon = icon
                    this.textColor = textColor
                    this.backgroundColor = backgroundColor
                }
            }

            // Twelve fields with ids 2 through 13, 0x0D being the clickable flag. Every value
            // other than the image binder, the LatLng and the LatLngBounds defaults to 0 or false.
            25 -> {
                var imageBinder: IBinder? = null
                var location: LatLng? = null
                var width = 0f
                var height = 0f
                var bounds: LatLngBounds? = null
                var bearing = 0f
                var zIndex = 0f
                var visible = false
                var transparency = 0f
                var anchorU = 0f
                var anchorV = 0f
                var clickable = false

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            imageBinder = ParcelReaderHelper.readBinder(header, parcel)
                        }
                        '\u0003' -> {
                            location = ParcelReaderHelper.readParcelable(parcel, header, LatLng.CREATOR)
                        }
                        '\u0004' -> {
                            width = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u0005' -> {
                            height = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u0006' -> {
                            bounds = ParcelReaderHelper.readParcelable(parcel, header, LatLngBounds.CREATOR)
                        }
                        '\u0007' -> {
                            bearing = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\b' -> {
                            zIndex = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\t' -> {
                            visible = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        '\n' -> {
                            transparency = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u000b' -> {
                            anchorU = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u000c' -> {
                            anchorV = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\r' -> {
                            clickable = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)

                ParcelableGroundOverlay().apply {
                    // All presets here, including the 0.5 anchors and visible true, are
                    // overwritten by the locals below. A parcel without fields 11 and 12 ends with
                    // both anchors at 0, and one without field 9 ends invisible.
                    this.visible = true
                    this.transparency = 0.0f
                    this.anchorU = 0.5f
                    this.anchorV = 0.5f
                    this.clickable = false
                    this.image = ParcelableBitmapDescriptor(ObjectWrapper.asInterface(imageBinder))
                    this.location = location
                    this.width = width
                    this.height = height
                    this.bounds = bounds
                    this.bearing = bearing
                    this.zIndex = zIndex
                    this.visible = visible
                    this.transparency = transparency
                    this.anchorU = anchorU
                    this.anchorV = anchorV
                    this.clickable = clickable
                }


            }

            // Two LatLngs at ids 2 and 3, read with LatLng.CREATOR and passed straight to the
            // LatLngBounds constructor; either stays null if absent.
            26 -> {
                var northeast: LatLng? = null
                var southwest: LatLng? = null

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            northeast = ParcelReaderHelper.readParcelable(parcel, header, LatLng.CREATOR)
                        }
                        '\u0003' -> {
                            southwest = ParcelReaderHelper.readParcelable(parcel, header, LatLng.CREATOR)
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }

                ParcelReaderHelper.finishObject(end, parcel)
                LatLngBounds(northeast, southwest)
            }

            // Latitude at id 2 and longitude at id 3, both doubles; a missing field leaves 0.0, so
            // an empty object yields the point 0.0, 0.0.
            27 -> {
                var latitude = 0.0
                var longitude = 0.0

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            latitude = ParcelReaderHelper.readDouble(header, parcel)
                        }
                        '\u0003' -> {
                            longitude = ParcelReaderHelper.readDouble(header, parcel)
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }

                ParcelReaderHelper.finishObject(end, parcel)
                LatLng(latitude, longitude)

            }

            // A single string at id 2; any other id is skipped, and an absent string gives a tag
            // holding null.
            28 -> {
                var value: String? = null

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            value = ParcelReaderHelper.readString(header, parcel)
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }

                ParcelReaderHelper.finishObject(end, parcel)
                ParcelableTag(value)
            }

            else -> {

                // Reached for every tag outside 0 to 28. These locals hold the values used when
                // the parcel omits a field: infoWindowAnchorU starts at 0.5 and alpha at 1.0,
                // while anchorU and anchorV start at 0.0.
                var position: LatLng? = null
                var title: String? = null
                var snippet: String? = null
                var iconBinder: IBinder? = null
                var anchorU = 0.0f
                var anchorV = 0.0f
                var draggable = false
                var visible = false
                var flat = false
                var rotation = 0.0f
                var infoWindowAnchorU = 0.5f
                var infoWindowAnchorV = 0.0f
                var alpha = 1.0f
                var zIndex = 0.0f


                var markerColor = 0
                var infoWindowBinder: IBinder? = null
                var infoWindowBgColor = 0
                var infoWindowTitle: String? = null
                var elevation = 0.0f

                val end = ParcelReaderHelper.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Ids run from 2 to 0x15 except 0x10, which has no case and is skipped like
                    // any other unlisted id. 0x11 through 0x15 carry the marker color, info-window
                    // binder, info-window background color, info-window title and elevation.
                    when (header.toChar()) {
                        '\u0002' -> {
                            position = ParcelReaderHelper.readParcelable(parcel, header, LatLng.CREATOR)
                        }
                        '\u0003' -> {
                            title = ParcelReaderHelper.readString(header, parcel)
                        }
                        '\u0004' -> {
                            snippet = ParcelReaderHelper.readString(header, parcel)
                        }
                        '\u0005' -> {
                            iconBinder = ParcelReaderHelper.readBinder(header, parcel)
                        }
                        '\u0006' -> {
                            anchorU = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u0007' -> {
                            anchorV = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\b' -> {
                            draggable = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        '\t' -> {
                            visible = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        '\n' -> {
                            flat = ParcelReaderHelper.readBoolean(header, parcel)
                        }
                        '\u000b' -> {
                            rotation = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u000c' -> {
                            infoWindowAnchorU = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\r' -> {
                            infoWindowAnchorV = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u000e' -> {
                            alpha = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u000f' -> {
                            zIndex = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        '\u0011' -> {
                            markerColor = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0012' -> {
                            infoWindowBinder = ParcelReaderHelper.readBinder(header, parcel)
                        }
                        '\u0013' -> {
                            infoWindowBgColor = ParcelReaderHelper.readIntField(header, parcel)
                        }
                        '\u0014' -> {
                            infoWindowTitle = ParcelReaderHelper.readString(header, parcel)
                        }
                        '\u0015' -> {
                            elevation = ParcelReaderHelper.readFloat(header, parcel)
                        }
                        else -> ParcelReaderHelper.skipUnknownField(header, parcel)
                    }
                }
                ParcelReaderHelper.finishObject(end, parcel)
                ParcelableMarkerOptions(0).apply {
                    // The presets are then overwritten by the locals, so the defaults actually
                    // come from them. For example, a parcel without field 7 ends with anchorV 0.0
                    // despite the 1.0 preset, and one without field 9 ends with visible false.
                    this.anchorU = 0.5f
                    this.anchorV = 1.0f
                    this.visible = true
                    this.flat = false
                    this.rotation = 0.0f
                    this.infoWindowAnchorU = 0.5f
                    this.infoWindowAnchorV = 0.0f
                    this.alpha = 1.0f
                    this.markerColor = 0
                    this.position = position
                    this.title = title
                    this.snippet = snippet
                    // The icon is wrapped only when field 5 supplied a binder; otherwise it stays
                    // null.
                    this.icon = if (iconBinder == null) null else ParcelableBitmapDescriptor(
                        ObjectWrapper.asInterface(iconBinder)
                    )
                    this.anchorU = anchorU
                    this.anchorV = anchorV
                    this.draggable = draggable
                    this.visible = visible
                    this.flat = flat
                    this.rotation = rotation
                    this.infoWindowAnchorU = infoWindowAnchorU
                    this.infoWindowAnchorV = infoWindowAnchorV
                    this.alpha = alpha
                    this.zIndex = zIndex
                    this.infoWindowBackgroundColor = infoWindowBgColor
                    this.markerColor = markerColor
                    // When asInterface yields null the info window is null; otherwise the wrapped
                    // object is unwrapped and cast to View, and an object of any other type throws
                    // ClassCastException.
                    this.infoWindow =
                        ObjectWrapper.asInterface(infoWindowBinder)?.let {
                            ObjectWrapper.unwrap(
                                it
                            )
                        } as View?
                    this.infoWindowTitle = infoWindowTitle
                    this.elevation = elevation
                }
            }

        }
    }

    /**
     * Allocates an array of the same class createFromParcel builds for this tag, so tag 27 gives
     * an Array<LatLng?>; this mapping must stay in step with createFromParcel, including the else
     * branch for marker options. The cast to Array<Any?> succeeds because JVM arrays are
     * covariant, but the element type stays specific, so storing another type throws
     * ArrayStoreException. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (tag) {
        0 -> arrayOfNulls<LongFlagData>(size)
        1 -> arrayOfNulls<BlobsAndStringsData>(size)
        2 -> arrayOfNulls<CardDetails>(size)
        3 -> arrayOfNulls<CardSummary>(size)
        4 -> arrayOfNulls<CardWithFlag>(size)
        5 -> arrayOfNulls<CardWithOptions>(size)
        6 -> arrayOfNulls<Success>(size)
        7 -> arrayOfNulls<Session>(size)
        8 -> arrayOfNulls<Idle>(size)
        9 -> arrayOfNulls<Wrapped>(size)
        10 -> arrayOfNulls<Failure>(size)
        11 -> arrayOfNulls<GoogleMapOptions>(size)
        12 -> arrayOfNulls<ActivityResult>(size)
        13 -> arrayOfNulls<IntentSenderRequest>(size)
        14 -> arrayOfNulls<BundleData>(size)
        15 -> arrayOfNulls<CameraPosition>(size)
        16 -> arrayOfNulls<ParcelableTileOptions>(size)
        17 -> arrayOfNulls<ParcelableLatLngItem>(size)
        18 -> arrayOfNulls<ParcelableTileBytes>(size)
        19 -> arrayOfNulls<ParcelableGroundOverlayOptions>(size)
        20 -> arrayOfNulls<ParcelableLatLngQuad>(size)
        21 -> arrayOfNulls<ParcelableLatLngBounds>(size)
        22 -> arrayOfNulls<ParcelableCircle>(size)
        23 -> arrayOfNulls<ParcelableIntFloatPair>(size)
        24 -> arrayOfNulls<ParcelableMarkerRef>(size)
        25 -> arrayOfNulls<ParcelableGroundOverlay>(size)
        26 -> arrayOfNulls<LatLngBounds>(size)
        27 -> arrayOfNulls<LatLng>(size)
        28 -> arrayOfNulls<ParcelableTag>(size)
        else -> arrayOfNulls<ParcelableMarkerOptions>(size)
    } as Array<Any?>
}
