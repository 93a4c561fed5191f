/*
 * Checks StatefulCollector, a FlowCollector wrapper whose Int case picks how each emitted value is
 * mapped before it reaches the downstream collector. The map helper runs one emit and returns
 * everything that arrived downstream, so an empty list means the value was filtered out, while
 * one() insists on exactly one emission. Cases cover intent status and state, selection, data
 * store states, card field parsing and brand lookups, text values, field lists, and one case that
 * emits a combined Flow.
 */
package app.compose.lambdas

import app.ui.callbacks.BrandIcon
import app.ui.callbacks.FieldState
import app.ui.callbacks.CardFieldKeys
import app.ui.callbacks.SectionField
import app.ui.callbacks.TextValue
import app.ui.widgets2.SelectionState
import com.stripe.android.model.StripeIntent.Status
import forms.FieldEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import model.LabeledItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payments.wallet.CardBrand
import payments.wallet.IntentState
import selection.SelectionValue

class StatefulCollectorTest {

    private fun map(case: Int, value: Any?): List<Any?> = runBlocking {
        val out = ArrayList<Any?>()
        // emit is a suspend call, so it runs inside runBlocking and the downstream collector just
        // appends to out.
        StatefulCollector(FlowCollector { out.add(it) }, case).emit(value)
        out
    }

    private fun one(case: Int, value: Any?) = map(case, value).single()

    @Test
    fun intentStatusAndStateMappings() {
        // Case 0 maps Succeeded to Success, RequiresAction and null to Active, and Canceled to
        // Failed.
        assertEquals(SetupState.Success, one(0, Status.Succeeded))
        assertEquals(SetupState.Active, one(0, Status.RequiresAction))
        assertEquals(SetupState.Active, one(0, null))
        assertEquals(SetupState.Failed, one(0, Status.Canceled))
        // Case 4 treats null as active (true) and otherwise returns the state's isActive.
        assertEquals(true, one(4, null))
        assertEquals(false, one(4, object : IntentState {
            override fun isActive() = false
            override fun describeContents() = 0
            override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
        }))
        // Index 1 selects "b". Index 3 past a one-item list emits nothing rather than throwing.
        assertEquals(SelectionValue("b"), one(1, SelectionState(listOf("a", "b"), 1)))
        assertEquals(emptyList<Any?>(), map(1, SelectionState(listOf("a"), 3)))
        // A three-element list emits 3, and case 3 maps null to an empty list.
        assertEquals(3, one(2, listOf(1, 2, 3)))
        assertEquals(emptyList<Any?>(), one(3, null))
        assertEquals("Checking", one(6, LabeledItem("Checking")))
        assertEquals(null, one(6, null))
    }

    @Test
    fun dataStoreStatesUnwrapOrFail() {
        // Case 5 unwraps the held value and rethrows a held failure as the same exception object.
        // The remaining state throws IllegalStateException.
        assertEquals("prefs", one(5, H1.d_2("prefs")))
        val failure = java.io.IOException("disk")
        assertEquals(failure, runCatching { map(5, H1.e0_2(failure)) }.exceptionOrNull())
        assertTrue(runCatching { map(5, H1.b0_2) }.exceptionOrNull() is IllegalStateException)
        // Case 21 emits only the keys of the preference map.
        assertEquals(setOf("theme"), one(21, L1.b_2(mapOf("theme" to "dark"))))
    }

    @Test
    fun cardFieldsMapBrandExpiryAndCvc() {
        // A complete entry passes its text, and case 8 emits null for an incomplete one.
        assertEquals("4242", one(7, FieldEntry("4242", true)))
        assertEquals(null, one(8, FieldEntry("42", false)))
        assertEquals(CardFieldKeys.brandKey to FieldEntry("visa", true), one(10, CardBrand.Visa))
        assertEquals(CardFieldKeys.knownBrandKey to FieldEntry(null, true), one(11, CardBrand.Unknown))
        // Worked examples: "09/27" gives month "09", and "0927" gives year "2027" while keeping
        // the entry's completeness flag. "927" and a null text both give "-1" entries.
        assertEquals(CardFieldKeys.monthKey to FieldEntry("09", true), one(12, FieldEntry("09/27", true)))
        assertEquals(CardFieldKeys.yearKey to FieldEntry("2027", false), one(13, FieldEntry("0927", false)))
        assertEquals(CardFieldKeys.monthKey to FieldEntry("-1", true), one(12, FieldEntry("927", true)))
        assertEquals(CardFieldKeys.yearKey to FieldEntry("-1", true), one(13, FieldEntry(null, true)))
        // Case 14 emits an Int per brand. Both literal values are pinned exactly.
        assertEquals(2131820958, one(14, CardBrand.AmericanExpress))
        assertEquals(2131820961, one(14, CardBrand.Visa))
        // Case 17 builds a BrandIcon from the brand's icon with false, null and 10.
        assertEquals(BrandIcon(CardBrand.MasterCard.icon, false, null, 10), one(17, CardBrand.MasterCard))
        assertEquals(true, one(16, object : FieldState { override fun isComplete() = true }))
    }

    @Test
    fun textValuesAndFieldLists() {
        val text = object : TextValue {
            override fun rawText() = "4242424242424242"
            override fun displayText() = "4242 4242 4242 4242"
        }
        // Case 24 emits the raw text and case 25 the display text.
        assertEquals(listOf("4242424242424242", "4242 4242 4242 4242"), map(24, text) + map(25, text))
        assertEquals("true", one(20, true))
        assertEquals("abc", one(15, "abc"))
        assertEquals(FieldEntry("US", true), one(27, "US"))
        // Case 23 emits the "name" entry's text, ignoring other keys, and emits nothing when that
        // entry is incomplete.
        assertEquals("Jane", one(23, listOf("name" to FieldEntry("Jane", true), "x" to FieldEntry("y", true))))
        assertEquals(emptyList<Any?>(), map(23, listOf("name" to FieldEntry("Jane", false))))
        val entries = listOf(o3.l(o3.Destination("composable")), o3.l(o3.Destination("dialog")))
        // Case 99 keeps only the composable entry of the list.
        assertEquals(listOf(entries[0]), one(99, entries))
    }

    @Test
    fun sectionFieldsCombineIntoOneFlowOfAllValues() = runBlocking {
        val email = MutableStateFlow(listOf<Pair<Any?, FieldEntry?>>("email" to FieldEntry("a@b.c", true)))
        val fields = listOf(
            object : SectionField { override fun valueFlow(): Flow<List<Pair<Any?, FieldEntry?>>> = email },
            object : SectionField { override fun valueFlow(): Flow<List<Pair<Any?, FieldEntry?>>> = flowOf(listOf("name" to FieldEntry("Jane", true))) },
        )
        // Case 22 emits a Flow rather than a value. Its first item joins every field's latest list
        // into one flat list in field order.
        @Suppress("UNCHECKED_CAST")
        val combined = one(22, fields) as Flow<Any?>
        assertEquals(listOf("email" to FieldEntry("a@b.c", true), "name" to FieldEntry("Jane", true)), combined.first())
    }
}
