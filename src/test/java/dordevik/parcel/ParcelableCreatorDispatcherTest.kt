/*
 * Round-trips many Parcelable models through a Parcel using the shared assertRoundTrips and
 * roundTrip helpers, and checks that each reads back equal. Cases include nullable fields set to
 * null, empty collections and object singletons. StatusInfo and PaymentsError carry int arrays
 * with separate counts, so their test covers filled and absent arrays. The final checks confirm
 * that each creator's newArray makes an array of its own class.
 */
package dordevik.parcel

import app.parcel.assertRoundTrips
import app.parcel.roundTrip
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import connections.AccountDetails
import connections.BalanceExtra
import connections.BalanceMap
import connections.BalanceRefreshResult
import connections.BalanceSnapshot
import connections.ConfigDetails
import connections.DetailsInfo
import connections.ErrorInfo
import connections.ItemDetails
import connections.ItemList
import connections.ModelWithDetails
import connections.Options
import connections.ParcelableItems
import connections.Settings
import connections.StatusPatch
import link.LinkAccount
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.wallet.PaymentFlow
import payments.wallet.PaymentIntentState
import selection.BillingAddressHolder
import selection.Cancelled
import selection.Completed
import selection.ConnectionStatus
import selection.Dismissed
import selection.ErrorMessage
import selection.Idle
import selection.LinkAccountHolder
import selection.Loading
import selection.PaymentIntentResult
import selection.PaymentResultFailure
import selection.PaymentResultSuccess
import selection.PaymentSelector
import selection.SelectorMode
import sheetconfig.DordeVikSessionHolder
import sheetresult.Empty
import sheetresult.SessionWithStatus
import sheetresult.SheetArgs
import sheetresult.SheetNavigation
import sheetresult.SheetResult
import sheetresult.ThrowableResult
import sheetresult.TokenResult

@RunWith(RobolectricTestRunner::class)
class ParcelableCreatorDispatcherTest {
    /**
     * Shared values placed inside the models below, so nested parcelables of several types are
     * written and read back.
     */
    private val account = LinkAccount("a@b")
    private val intent = PaymentIntentState("pi_1")
    private val session = DordeVikSessionHolder("fcsess")
    private val item = ItemDetails("acct", DetailsInfo("d"), "checking")

    /**
     * The same slots hold a LinkAccount in some models and a PaymentIntentState in others, such as
     * BillingAddressHolder's fourth argument. Nullable fields like PaymentSelector's mode are also
     * sent as null.
     */
    @Test
    fun readsBackSelectionsAndPaymentResults() = assertRoundTrips(
        Loading, Idle, Cancelled, Dismissed, Completed,
        PaymentResultSuccess(intent, PaymentFlow.SetupIntent, ConnectionStatus.Connected, account),
        PaymentResultFailure("declined", 402, null, "card", intent, ConnectionStatus.Disconnected, account),
        LinkAccountHolder(account),
        PaymentIntentResult("v", 2, BillingAddressHolder("a", "b", "c", account, true), intent, account, ConnectionStatus.Connected, intent),
        BillingAddressHolder("x", "y", "z", intent, false),
        PaymentSelector(account, SelectorMode.New), PaymentSelector(account, null), ErrorMessage("oops")
    )

    @Test
    fun readsBackSheetResultsAndConnections() {
        // Filled and empty maps, enum values from the Balance model, null options and nested item
        // lists each appear, so both present and absent branches are read back.
        assertRoundTrips(
            SheetArgs(session), SheetResult(session), SheetNavigation(session), Empty,
            TokenResult("tok", ErrorInfo("e"), intent), TokenResult("tok", null, account),
            SessionWithStatus(session, StatusPatch("active")),
            ModelWithDetails("acct", DetailsInfo("d")), ModelWithDetails("acct", null),
            BalanceSnapshot(5, mapOf("usd" to 100, "eur" to 7), Balance.Type.Cash, BalanceMap(mapOf("usd" to 1)), BalanceExtra("x")),
            BalanceSnapshot(0, emptyMap(), Balance.Type.Credit, null, null),
            BalanceRefreshResult(BalanceRefresh.BalanceRefreshStatus.Pending, 17), BalanceRefreshResult(null, 0),
            AccountDetails("id", "10", "5", null), ParcelableItems(listOf(account, intent)), item, ItemDetails("a", null, "b"),
            BalanceMap(null), BalanceMap(emptyMap()),
            ConfigDetails("v", "k", ItemList(listOf(item)), "https://link", Options("o"), Settings("s"), "scope"),
            ItemList(listOf(item, ItemDetails("b", null, "c"))), ItemList(emptyList())
        )
        // The exception is compared by message because Throwable does not override equals.
        assertEquals("late", ((roundTrip(ThrowableResult(IllegalStateException("late"))) as ThrowableResult).exception.message))
    }

    @Test
    fun readsBackStatusAndErrorArraysByTheirCounts() {
        // directUpdate is filled with two values here; the default instance below reads back with
        // it null.
        val info = roundTrip(StatusInfo().apply { status = 2; message = 3; isDirect = true; directUpdate = intArrayOf(4, 5) }) as StatusInfo
        assertEquals(listOf(2, 3, true), listOf(info.status, info.message, info.isDirect))
        assertArrayEquals(intArrayOf(4, 5), info.directUpdate)
        assertNull((roundTrip(StatusInfo()) as StatusInfo).directUpdate)
        val error = roundTrip(PaymentsError().apply {
            // displayMessageLength of 2 matches displayMessageData's two entries, while
            // unprocessedErrorLength stays 0.
            value = 1; rawValue = 2; displayMessageLength = 2; displayMessageData = intArrayOf(7, 8); isRetryable = true
            metadata = arrayListOf("k", 3)
        }) as PaymentsError
        // Flags that were never set read back false, and the metadata list keeps its mixed string
        // and integer entries.
        assertEquals(listOf(1, 2, 2, 0, false, false, true, listOf("k", 3)), with(error) {
            listOf(value, rawValue, displayMessageLength, unprocessedErrorLength, isAlreadyLinked, isUnavailable, isRetryable, metadata)
        })
        assertArrayEquals(intArrayOf(7, 8), error.displayMessageData)
        assertNull(error.unprocessedErrorData)
        // The componentType of the array from newArray(1) shows which element type each creator
        // allocates.
        assertEquals(StatusInfo::class.java, StatusInfo.CREATOR.newArray(1).javaClass.componentType)
        assertEquals(PaymentsError::class.java, PaymentsError.CREATOR.newArray(1).javaClass.componentType)
        // Built with 19, the dispatcher's newArray makes ThrowableResult arrays.
        assertEquals(ThrowableResult::class.java, ParcelableCreatorDispatcher(19).newArray(1).javaClass.componentType)
    }
}
