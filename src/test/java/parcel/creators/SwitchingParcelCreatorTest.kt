/*
 * Round-trips parcelable values through a Parcel and checks that they come back equal or keep
 * selected properties. It covers two reading styles: id-tagged records, which are written with an
 * object header and a per-field id, and positional records, whose fields are read in a fixed
 * order. The second test writes a parcel by hand with ParcelWriterHelper. It shows that a reader
 * skips a field id it does not know, defaults a field that is absent and rejects data with no
 * object header. The last test checks that SwitchingParcelCreator picks its array element type
 * from its integer tag.
 */
package parcel.creators

import android.content.Intent
import android.content.IntentSender
import android.os.BadParcelableException
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.view.View
import androidx.datastore.preferences.protobuf.ParcelWriterHelper
import org.robolectric.RuntimeEnvironment
import app.parcel.assertRoundTrips
import app.parcel.roundTrip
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
import cb.TwoStringsData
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import W5.ObjectWrapper
import wa.ResultStatus
import Xa.IntentState

@RunWith(RobolectricTestRunner::class)
class SwitchingParcelCreatorTest {
    /**
     * These fixtures are reused inside other records, so nested types such as bounds built from
     * two points, or an image descriptor, are also read from within an outer reader.
     */
    private val london = LatLng(51.5, -0.12)
    private val paris = LatLng(48.85, 2.35)
    private val bounds = LatLngBounds(london, paris)
    private val image = ParcelableBitmapDescriptor(ObjectWrapper("image"))

    /**
     * Nullable fields get both a value and null, as in LatLngBounds(null, paris),
     * ParcelableLatLngBounds(0, null, null) and BlobsAndStringsData(0, null, null), so each
     * reader's absent-field path runs as well as its present one.
     */
    @Test
    fun readsBackIdTaggedMapTypes() = assertRoundTrips(
        london, bounds, LatLngBounds(null, paris), CameraPosition(london, 12f, 30f, 90f), CameraPosition(null, 0f, 0f, 0f),
        ParcelableTileOptions(0.5f, 256, 128, true, ParcelableBinderHolder(Binder())),
        ParcelableLatLngItem(ParcelableTileOptions(0f, 1, 2, false, null), 1.5e9),
        ParcelableTileBytes(byteArrayOf(1, 2, 3), 2, 3),
        ParcelableGroundOverlayOptions(0, false, false, 0.25f, zzay(Binder()), 45f),
        ParcelableLatLngQuad(london, null, paris, london, bounds),
        ParcelableLatLngBounds(8, image, 2f), ParcelableLatLngBounds(0, null, null),
        ParcelableCircle(london, 100.0, 2f, 0xFF0000, 0x00FF00, 1f, true, true, listOf(ParcelableIntFloat(1, 10f))),
        ParcelableIntFloatPair(1, null, 3f, null),
        ParcelableMarkerRef(-1, 7, "Home", image), ParcelableMarkerRef(),
        ParcelableGroundOverlay(false, 0.3f, 0.1f, 0.9f, true, image, london, 10f, 20f, bounds, 5f, 2f),
        ParcelableTag("pin"),
        ParcelableMarkerOptions(
            0, london, "Title", "Snippet", image, 0.2f, 0.8f, true, false, true, 15f, 0.4f, 0.6f, 0.5f, 3f, 9,
            View(RuntimeEnvironment.getApplication()), 11, "Info", 4f
        ),
        GoogleMapOptions(0, 2, CameraPosition(paris, 3f, 0f, 0f), compassEnabled = false, liteMode = true, minZoom = 2f,
            latLngBounds = bounds, backgroundColor = 0, mapId = "map", mapColorScheme = 1),
        LongFlagData(1234567890123L, true),
        BlobsAndStringsData(3, "frame", listOf(zzek("a"), zzek("b"))), BlobsAndStringsData(0, null, null)
    )

    @Test
    fun idTaggedReadersSkipUnknownFieldsAndDefaultAbsentOnes() {
        // Two objects are written back to back: the first holds field 9 and field 2, and the
        // second has only a header and a finish.
        val parcel = Parcel.obtain()
        with(ParcelWriterHelper) {
            val start = begin(parcel)
            // Field 9 is not a LongFlagData field and comes before the known one, so the reader
            // must step over it and still find field 2.
            writeString(parcel, 9, "from a newer writer")
            writeLong(parcel, 2, 77L)
            finish(parcel, start)
            // GoogleMapOptions reads this empty object from where LongFlagData stopped, so the
            // first reader must consume exactly its own object.
            begin(parcel).let { finish(parcel, it) }
        }
        parcel.setDataPosition(0)
        // 77 comes from field 2; the flag has no field in the parcel, so it takes false.
        assertEquals(LongFlagData(77L, false), LongFlagData.CREATOR.createFromParcel(parcel))
        // Field 4 absent leaves mapType 0 and every flag unset.
        assertEquals(GoogleMapOptions(0, mapType = 0), GoogleMapOptions.CREATOR.createFromParcel(parcel))
        // The parcel is rewritten from the start as one bare int with nothing after it, which the
        // tag reader must refuse with BadParcelableException.
        parcel.setDataPosition(0)
        parcel.writeInt(0x1234)
        parcel.setDataPosition(0)
        try {
            ParcelableTag.CREATOR.createFromParcel(parcel)
            // This is reached only if no exception was thrown, and the catch takes only
            // BadParcelableException, so any other exception also fails the test.
            throw AssertionError("a parcel without an object header was read")
        } catch (expected: BadParcelableException) {
        }
        parcel.recycle()
    }

    @Test
    fun readsBackPositionalCardAndSessionRecords() {
        // One names object is nested in three card types, so the nested reader runs inside each
        // outer positional reader.
        val names = TwoStringsData("Ann", "Lee")
        val session = Session(IntentState("pi_1"), ResultStatus(2))
        // Success(null), Session(null, null) and the all-null CardDetails check that every
        // positional slot keeps a null, and Wrapped(session) nests a record inside another.
        assertRoundTrips(
            CardDetails("c1", "visa", names, "4242", "12/30", "GB", 3, "credit"),
            CardDetails(null, null, null, null, null, null, null, null),
            CardSummary("c2", "amex", names, "0005", null, "US"),
            CardWithFlag("c3", "mc", "4444", null, true), CardWithOptions("c4", "mc", "4444", names, false),
            Success(Result("r")), Success(null), session, Session(null, null), Idle, Wrapped(session)
        )
        // Failure is checked through its message because RuntimeException does not override
        // equals, so two exceptions never compare equal.
        assertEquals("declined", ((roundTrip(Failure(RuntimeException("declined"))) as Failure).error.message))
    }

    @Test
    fun readsBackActivityResultsAndBundles() {
        // Intent does not override equals, so the result code and action are compared one by one.
        val result = roundTrip(ActivityResult(-1, Intent("app.DONE"))) as ActivityResult
        assertEquals(-1, result.resultCode)
        assertEquals("app.DONE", result.data!!.action)
        assertNull((roundTrip(ActivityResult(0, null)) as ActivityResult).data)
        val sender = IntentSender(Binder() as IBinder)
        val request = roundTrip(IntentSenderRequest(sender, null, 4, 8)) as IntentSenderRequest
        assertEquals(sender, request.intentSender)
        // fillInIntent went in as null and must stay null, while the two flag ints keep 4 and 8.
        assertEquals(listOf(null, 4, 8), listOf(request.fillInIntent, request.flagsMask, request.flagsValues))
        // Bundle is compared by the value under its key, and a null bundle must come back null.
        val bundle = (roundTrip(BundleData(Bundle().apply { putString("k", "v") })) as BundleData).bundle!!
        assertEquals("v", bundle.getString("k"))
        assertNull((roundTrip(BundleData(null)) as BundleData).bundle)
        // Each tag maps to one type: for example, tag 12 must give a creator whose newArray(1) has
        // ActivityResult as its component type, checked by identity of the Class.
        mapOf(10 to Failure::class.java, 12 to ActivityResult::class.java, 13 to IntentSenderRequest::class.java,
            14 to BundleData::class.java)
            .forEach { (tag, type) -> assertSame(type, SwitchingParcelCreator(tag).newArray(1).javaClass.componentType) }
    }
}
