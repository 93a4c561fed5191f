/*
 * Round-trips many Parcelable types through the shared helpers. Each check covers equality after
 * reading, a fully consumed parcel and the array type each CREATOR makes. Types are grouped by how
 * they read themselves: self-reading types, positional records with nulls and enums, and
 * singletons. Throwable equality is by identity, so the two Failed classes are checked by the type
 * and message of their throwable instead.
 */
package app.parcel

import app.network.EligibleNetworks
import app.ui.widgets2.Failed
import billing.AccountType
import billing.BillingDetails
import billing.ProductUsage
import com.stripe.android.model.BankAccount
import forms.Address
import forms.AddressInput
import forms.AddressOrigin
import forms.AddressSelection
import forms.BankDetails
import frames.ParcelFrame
import ledger.AccountBalance
import ledger.AccountKey
import link.LinkAccount
import markers.EmptyMarker
import markers.ParcelMarker
import markers.ParcelMarkerList
import markers.ParcelMarkerSet
import markers.TimeRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.wallet.CardNetwork
import results.Canceled
import results.Completed
import results.RoleInfo
import segments.ParcelBlock
import segments.ParcelRecord
import segments.Segment
import segments.SegmentList
import selection.NoSelection
import settings.Settings
import settings.ShareMode
import settings.TimestampEntry
import wallet.AccountRef

/**
 * Robolectric provides a working Parcel.
 */
@RunWith(RobolectricTestRunner::class)
class ParcelableCreatorsTest {
    /**
     * These types read their own fields back, and a null field is included for ParcelPoint.
     */
    @Test
    fun readsBackTypesThatReadThemselves() = assertRoundTrips(
        ParcelEntry("e"), ParcelFolder("f"), ParcelGroup("g"), ParcelLabel("l"), ParcelMark("m"),
        ParcelNote("n"), ParcelPoint(null), ParcelBlock("b"), ParcelRecord("r"), ParcelMarker("pm"),
        ParcelMarkerSet("ps"), ParcelMarkerList("pl"), ParcelFrame("fr")
    )

    /**
     * Positional records place nulls, lists, nested parcelables and enum values in several
     * positions. A field read out of order breaks either equality or the fully-read check in
     * roundTrip.
     */
    @Test
    fun readsBackPositionalRecords() = assertRoundTrips(
        RefUriBlobData("ref", null, listOf("content://a", "content://b")),
        AccountRef(
            AccountKey("k"), AccountBalance(500), LinkAccount("sub@x"), BillingDetails("Ann"),
            AccountType.Business, 3, ProductUsage("sheet")
        ),
        SegmentList(listOf(Segment(1, 2, 3), Segment(4, 5, 6))), Segment(7, 8, 9),
        TimestampEntry(42L, "t"), Settings(true, false, true, ShareMode.Public), TimeRange(1, 9),
        RoleInfo("id", "admin", null), Completed(LinkAccount("a@b")),
        AddressSelection(AddressInput("12 High St"), 5, AddressOrigin.Autocomplete, null),
        Address("Leeds", "1 Road", null, "Yorks", "LS1", "GB"),
        BankDetails("GB", "gbp", BankAccount.Type.Company, "Bank", "1234", "0000", "GB", null, "fp", null),
        BankDetails(null, null, null, null, null, null, null, null, null, BankAccount.Status.Verified)
    )

    /**
     * Each singleton must consume whatever it wrote, or the fully-read check fails, and the value
     * read back must equal the original.
     */
    @Test
    fun singletonsConsumeTheirIntAndComeBackAsThemselves() =
        assertRoundTrips(EmptyMarker(), NoSelection, Canceled)

    @Test
    fun failedKeepsItsCause() {
        // results.Failed keeps its cause's type and message.
        val read = roundTrip(results.Failed(IllegalStateException("boom"))) as results.Failed
        assertEquals("boom", (read.cause as IllegalStateException).message)
    }

    // The preferred networks come back through ParcelableCreators(21) as EligibleNetworks.
    @Test
    fun preferredNetworksAndFailedStateSurviveAParcel() {
        // An empty network list must survive as well.
        assertRoundTrips(
            EligibleNetworks(listOf(CardNetwork.CartesBancaires, CardNetwork.Visa)), EligibleNetworks(emptyList())
        )
        // The widgets Failed keeps its error's type and message.
        val failed = roundTrip(Failed(IllegalArgumentException("no card"))) as Failed
        assertTrue(failed.error is IllegalArgumentException)
        assertEquals("no card", failed.error.message)
        // Failed is not passed to assertRoundTrips, so its array creation is checked here.
        assertEquals(Failed::class.java, Failed.CREATOR.newArray(1).javaClass.componentType)
    }
}
