/*
 * Round-trips the Parcelable types read by the creator variants ParcelCreator and ParcelCreator2
 * through the shared helpers. Records with value equality go through assertRoundTrips. Types
 * holding Intents, Bundles, throwables or arrays have identity equality, so they are read back
 * with roundTrip and compared field by field. Array creation for those types is checked per kind
 * number, since they skip assertRoundTrips.
 */
package app.parcel2

import accounts.AccountEvent
import accounts.AccountEventList
import accounts.AccountEventQuery
import accounts.ParcelableAccountRef
import android.accounts.Account
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import androidx.versionedparcelable.ParcelImpl
import app.parcel.assertRoundTrips
import app.parcel.roundTrip
import auth.ParcelableAuthRequest
import auth.ParcelableAuthRequestExtended
import auth.ParcelableAuthRequestWithId
import auth.ParcelableEmptyOne
import auth.ParcelableEmptyTwo
import auth.ParcelableErrorHolder
import choices.DetailedChoice
import choices.EmptyChoice
import choices.LabeledChoice
import choices.NoChoice
import choices.TextChoice
import com.google.android.gms.auth.TokenData
import com.google.android.gms.common.internal.B_2
import com.google.android.gms.common.internal.C_2
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.FullWallet
import entries.EntrySpec
import errors.SerializableData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.FormatOptions
import payments.OptionFormat
import payments.PaymentConfig
import payments.PaymentFailure
import payments.PaymentIntentNote
import payments.PaymentIntentOutcome
import payments.PaymentLabel
import payments.PaymentOption
import payments.PaymentTextPair
import payments.SetupIntentNote
import payments.TokenInfoContent
import payments.TransactionDetails
import payments.TransactionStatus
import payments.wallet.PaymentIntentState
import payments.wallet.SetupIntentState
import requests.WalletRequestParams
import results.ParcelableIntClient
import results.ParcelableIntTriple
import results.ParcelableIntentHolder
import results.ParcelableStringList
import savedstate.ViewModelCreator
import session.SessionConfig
import settings.ParcelableSettings
import state.BaseViewState
import state.GroupViewState
import state.IntSavedState
import state.ListViewState
import state.PagerViewState
import state.PanelViewState
import state.ViewRecord
import status.ParcelableStatusOne
import status.ParcelableStatusTwo
import tokens.ParcelableTokenInfo
import tokens.TokenPayload
import wallet.WalletPriceDetail
import wallet.WalletPriceEntry
import wallet.WalletPriceOption
import wallet.parcel.WalletAddressData
import wallet.parcel.WalletAddressDetails
import wallet.parcel.WalletAddressInfo
import wallet.parcel.WalletBundleHolder
import wallet.parcel.WalletCardDetails
import wallet.parcel.WalletContactInfo
import wallet.parcel.WalletFullDetails
import wallet.parcel.WalletItemList
import wallet.parcel.WalletListHolder
import wallet.parcel.WalletNameInfo
import wallet.parcel.WalletPhoneInfo
import wallet.parcel.WalletPriceHolder
import wallet.parcel.WalletTokenBundle

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorsTest {
    /**
     * These shared fixtures are reused inside several records, so nested parcelables are covered.
     */
    private val london = LatLng(51.5, -0.12)
    private val tokenInfo = ParcelableTokenInfo(2, TokenInfoContent(TokenPayload("tok")))
    private val address = UserAddress("Ann Lee")

    /**
     * Records with null fields, nested parcelables, lists of records, and named arguments that
     * leave the other fields at their defaults. Each must come back equal and leave no bytes
     * unread, so a field read out of order fails.
     */
    @Test
    fun parcelCreatorReadsBackTaggedRecords() = assertRoundTrips(
        ParcelableIntFloat(1, 2.5f), ParcelableIntFloat(0, null),
        ParcelableRecordOne(1, 2, IntEnumData(3)),
        ParcelableRecordTwo(
            listOf(london, LatLng(0.0, 0.0)), 1f, 2, 3f, true, false, true, ParcelableRecordThree(1), null, 4,
            listOf(ParcelableIntFloat(0, 5f)), listOf(ParcelableRecordFour(2.0))
        ),
        ParcelableBinderHolder(null), ParcelableStringList(listOf("a", "b"), "t"), ParcelableIntClient(1, B_2("acct")),
        ParcelableIntTriple(1, ParcelableAccountRef("ref"), C_2("ok")),
        WalletAddressInfo(3, "home"), WalletNameInfo("A", "B", 1, 2), WalletListHolder(listOf("x")),
        WalletPhoneInfo(44, "mobile", "0123"), WalletContactInfo("Ann", "1 Road", line9 = "GB", flag = true),
        WalletAddressDetails("n", "l", "d", 7, address), WalletItemList(listOf(1, 2), false, true, 9),
        WalletPriceHolder(WalletPriceEntry("e"), WalletPriceOption("o"), WalletPriceDetail("d"), 5)
    )

    /**
     * Positional records mix nested parcelables, nulls, and a set that holds a null between two
     * strings, whose linkedSetOf order must survive. The shared instance objects must come back
     * equal to themselves.
     */
    @Test
    fun parcelCreatorReadsBackPositionalRecords() = assertRoundTrips(
        WalletRequestParams(
            SessionConfig("s"), tokenInfo, PaymentIntentState("pi"), PaymentConfig("pk"), ParcelableSettings("o"),
            true, null, "text", linkedSetOf("a", null, "b")
        ),
        ParcelableAuthRequest("a", "b", true, setOf("x"), false, PaymentOption("card"), 3),
        ParcelableAuthRequestExtended("a", null, false, emptySet(), true, "t", null),
        ParcelableAuthRequestWithId("a", "b", true, setOf("y", "z"), true, "id", 1),
        ParcelableEmptyOne.instance, ParcelableEmptyTwo.instance, ParcelableStatusOne(4), ParcelableStatusTwo(5)
    )

    @Test
    fun parcelCreatorReadsBackBundlesArraysAndThrowables() {
        // Intent has no value equality, so its action and the two ints are compared instead.
        val intent = roundTrip(ParcelableIntentHolder(1, 2, Intent("app.GO"))) as ParcelableIntentHolder
        assertEquals(listOf(1, 2, "app.GO"), listOf(intent.first, intent.second, intent.intent!!.action))
        // The throwable keeps its message.
        assertEquals("x", (roundTrip(ParcelableErrorHolder(IllegalStateException("x"))) as ParcelableErrorHolder).error.message)
        val bundle = Bundle().apply { putInt("n", 1) }
        // Null fields sit alongside a Bundle, and the bundle's int is read back by key.
        val details = roundTrip(WalletFullDetails("n", null, address, WalletAddressInfo(1, "i"), "e", bundle, "t", null))
            as WalletFullDetails
        assertEquals(listOf("n", address, "e", 1, "t", null), with(details) {
            listOf(name, userAddress, email, extras!!.getInt("n"), token, tokenExtras)
        })
        // Only some fields are passed here. flag4, which is left out, comes back true.
        val card = roundTrip(
            WalletCardDetails(itemList = WalletItemList(), list = listOf(7), bundleHolder = WalletBundleHolder(2, bundle), bs = byteArrayOf(9))
        ) as WalletCardDetails
        assertEquals(listOf(true, listOf(7), 2, 1), listOf(card.flag4, card.list, card.bundleHolder!!.code, card.bundleHolder!!.bundle!!.getInt("n")))
        // Arrays compare by identity, so their contents are checked with assertArrayEquals.
        assertArrayEquals(byteArrayOf(9), card.bs)
        assertEquals("b", (roundTrip(WalletTokenBundle("t", Bundle().apply { putString("a", "b") })) as WalletTokenBundle).bundle!!.getString("a"))
        // Fields are set by property after construction.
        val wallet = roundTrip(FullWallet().apply {
            a_3 = "id"; c = WalletNameInfo("A", null, 0, 1); v = arrayOf("p", "q"); w = address
            y = arrayOf(WalletAddressData("x")); z = WalletAddressInfo(0, null)
        }) as FullWallet
        // Fields left unset must read back as null.
        assertEquals(listOf("id", null, WalletNameInfo("A", null, 0, 1), address, null, WalletAddressInfo(0, null)),
            listOf(wallet.a_3, wallet.b, wallet.c, wallet.w, wallet.x, wallet.z))
        assertArrayEquals(arrayOf("p", "q"), wallet.v)
        assertArrayEquals(arrayOf(WalletAddressData("x")), wallet.y)
        // Each kind number given to ParcelCreator must make arrays of the class listed next to it.
        mapOf(5 to ParcelableIntentHolder::class.java, 14 to ParcelableErrorHolder::class.java, 17 to WalletFullDetails::class.java,
            18 to WalletCardDetails::class.java, 20 to WalletBundleHolder::class.java, 24 to WalletTokenBundle::class.java,
            29 to FullWallet::class.java)
            .forEach { (kind, type) -> assertSame(type, ParcelCreator(kind).newArray(1).javaClass.componentType) }
    }

    @Test
    fun parcelCreator2ReadsBackItsTypes() {
        // Covers the types ParcelCreator2 reads: polygons with a null LatLng, a mixed
        // string-and-int list or a null list, view states, choice singletons, and entry specs. It
        // also covers account events nested in a list, and token and transaction records written
        // both fully set and with nulls.
        assertRoundTrips(
            ParcelablePolygon(listOf(london, null), listOf("cfg", 3), 0.5f, 4, 9, 2f, true, false, true, 0xFF, listOf(ParcelableIntFloat(2, 1f))),
            ParcelablePolygon(null, emptyList(), 0f, 0, 0, 0f, false, false, false, 0, null),
            BaseViewState("b"), ListViewState("l"), PanelViewState("p"), PagerViewState("g"), GroupViewState("gr"),
            ViewRecord(1, 2, 3, "a", "b", null, "d", null, null, false), ViewModelCreator("vm"),
            TextChoice("t"), DetailedChoice("a", "b", "c"), EmptyChoice, LabeledChoice("l"), NoChoice,
            EntrySpec("e", 5, 1, 2, 3, 4), EntrySpec(null, null, 0, 0, 0, 0), ParcelImpl("v"),
            AccountEvent(1, 2L, "c", 3, 4, "op"),
            AccountEventQuery(1, 2, "c", Account("ann@example.com", "com.example")),
            AccountEventList(100, listOf(AccountEvent(0, 0L, null, 0, 0, null))),
            TokenData(1, "token", 3600L, true, false, listOf("email"), "svc"), TokenData(0, null, null, false, true, null, null),
            FormatOptions(true, OptionFormat.Full, false), PaymentLabel("Pay"),
            TransactionDetails("GBP", TransactionStatus.Final, "GB", "tx", 1299L, "Total", 2),
            TransactionDetails(null, TransactionStatus.Estimated, null, null, null, null, 0),
            tokenInfo, TokenInfoContent(null), PaymentTextPair("a", "b"),
            PaymentIntentOutcome(PaymentIntentState("pi"), 1, "done"), PaymentFailure(SerializableData("card_declined", "No"), 402),
            PaymentIntentNote(PaymentIntentState("pi"), null), SetupIntentNote(SetupIntentState("si"), "n")
        )
        // Built over a null super state with value 42 set afterwards, and only value is compared.
        val state = IntSavedState(null as android.os.Parcelable?).apply { value = 42 }
        assertEquals(42, (roundTrip(state) as IntSavedState).value)
        // ParcelCreator2 variant 1 makes IntSavedState arrays.
        assertSame(IntSavedState::class.java, ParcelCreator2(1).newArray(1).javaClass.componentType)
    }
}
