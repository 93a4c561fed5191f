/*
 * Checks the orderings SortComparator produces for each integer kind used here. These cover video
 * track candidates, whole candidate groups, timestamped records, layout nodes and plain values.
 * Most cases sort a list with sortedWith and compare the result. A few call compare directly and
 * check only the sign. Kind 24 changes CrashGuard state for ErrorReportSender, which is enabled
 * again at the end of that test.
 */
package app.dispatch2

import androidx.compose.ui.node.LayoutNode
import composition.IndexedSlot
import crashshield.CrashGuard
import errorreport.ErrorReportSender
import errors.ErrorRecord
import instrument.InstrumentRecord
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.PendingHandler
import tracks.TrackFormat

@RunWith(RobolectricTestRunner::class)
class SortComparatorTest {
    /**
     * Height is always half the width, so candidates differ only in width, bitrate and the two
     * flags.
     */
    private fun candidate(width: Int, bitrate: Int?, supported: Boolean = true, within: Boolean = true) =
        VideoCandidate(0, TrackFormat(width, width / 2, bitrate), within, supported)

    @Test
    fun trackSelectionOrder() {
        val hd = candidate(1280, 2_000_000)
        val fullHd = candidate(1920, 5_000_000)
        val tooBig = candidate(3840, 9_000_000, within = false)
        val unplayable = candidate(640, 800_000, supported = false)
        // Playable and within limits first, then quality.
        assertEquals(listOf(unplayable, tooBig, hd, fullHd), listOf(fullHd, unplayable, hd, tooBig).sortedWith(
            SortComparator(6).then(SortComparator(7))))
        // Outside the limits the quality order turns around: the smaller track wins.
        assertTrue(SortComparator(7).compare(tooBig, candidate(2560, 7_000_000, within = false)) < 0)
        // Whole groups: the better best candidate wins, then the larger group.
        assertTrue(SortComparator(4).compare(listOf(hd, fullHd), listOf(unplayable)) > 0)
        // When the best candidates match, as with hd and hd, the two-item group ranks above the
        // one-item group. With one item each, the group holding fullHd ranks above the group
        // holding hd.
        assertTrue(SortComparator(4).compare(listOf(hd, hd), listOf(hd)) > 0)
        assertTrue(SortComparator(4).compare(listOf(hd), listOf(fullHd)) < 0)

        // Kind 0 puts a format with no bitrate before one with bitrate 10. Kind 1 puts nulls first
        // and then sorts ascending, so 3, null, 1 becomes null, 1, 3.
        assertTrue(SortComparator(0).compare(TrackFormat(1, 1, null), TrackFormat(1, 1, 10)) < 0)
        assertEquals(listOf(null, 1, 3), listOf(3, null, 1).sortedWith(SortComparator(1)))
        val low = TrackFormat(1, 1, 100)
        val high = TrackFormat(1, 1, 200)
        // Kind 2 ranks the low-bitrate track with score 2 above the high-bitrate track with score
        // 1, so here the score outweighs the bitrate.
        assertTrue(SortComparator(2).compare(listOf(ScoredTrack(low, 2)), listOf(ScoredTrack(high, 1))) > 0)
        // Kind 3 ranks the two-track list above the one-track list. Kind 5 ranks a track whose
        // language matches its label above one built without a language argument.
        assertTrue(SortComparator(3).compare(listOf(ComparableTrack(low), ComparableTrack(high)), listOf(ComparableTrack(low))) > 0)
        assertTrue(SortComparator(5).compare(listOf(LabeledTrack(TrackFormat(1, 1, 1, "en"), "en")), listOf(LabeledTrack(high, "en"))) > 0)
    }

    /**
     * Puts the timestamp field in the JSON only when a value is given, so record(null) has no such
     * field.
     */
    private fun record(timestamp: Long?) =
        InstrumentRecord(JSONObject().apply { if (timestamp != null) put("timestamp", timestamp) })

    @Test
    fun reportsNewestFirstAndRecordsWithoutTimeFirst() {
        // Kind 25 puts the record with no timestamp first and then goes newest to oldest: null, 3,
        // 2, 1. Kind 99 also puts error records newest first, so 4, 9 becomes 9, 4.
        val sorted = listOf(record(1), record(3), record(null), record(2)).sortedWith(SortComparator(25))
        assertEquals(listOf(null, 3L, 2L, 1L), sorted.map { it.timestamp })
        assertEquals(listOf(9L, 4L), listOf(ErrorRecord(4), ErrorRecord(9)).sortedWith(SortComparator(99)).map { it.timestamp })

        // Kind 24 is guarded: a null record disables the sender's ordering, which then leaves the order as is.
        assertTrue(SortComparator(24).compare(record(1), record(2)) > 0)
        assertEquals(0, SortComparator(24).compare(null, record(2)))
        assertEquals(0, SortComparator(24).compare(record(1), record(2)))
        // Enables ErrorReportSender again so that later code sees its ordering.
        CrashGuard.enable(ErrorReportSender::class.java)
    }

    @Test
    fun layoutNodesByZIndexThenPlaceOrder() {
        // Nodes sort by z-index ascending and then by place order. So -1 comes first, and the two
        // z = 0 nodes come out with order 1 before order 2.
        fun node(z: Float, order: Int) = LayoutNode("box").apply {
            layoutDelegate.measurePassDelegate.zIndex = z
            placeOrder = order
            text = "$z/$order"
        }
        val sorted = listOf(node(1f, 0), node(0f, 2), node(0f, 1), node(-1f, 5)).sortedWith(SortComparator(8))
        assertEquals(listOf("-1.0/5", "0.0/1", "0.0/2", "1.0/0"), sorted.map { it.text })
    }

    @Test
    fun genericOrderings() {
        // Kind 11 orders pairs by their second value: 2, 8, 10. Kind 12 sorts descending with null
        // last. Kind 27 uses natural order. Kind 28 puts nulls first. Kind 23 sorts by slot
        // location ascending. Kind 26 sorts by priority descending.
        assertEquals(listOf(1 to 2, 5 to 8, 0 to 10), listOf(0 to 10, 1 to 2, 5 to 8).sortedWith(SortComparator(11)))
        assertEquals(listOf(10, 9, null), listOf(null, 9, 10).sortedWith(SortComparator(12)))
        assertEquals(listOf("a", "b"), listOf("b", "a").sortedWith(SortComparator(27)))
        assertEquals(listOf(null, "a", "b"), listOf("b", null, "a").sortedWith(SortComparator(28)))
        assertEquals(listOf(1, 4), listOf(IndexedSlot(4), IndexedSlot(1)).sortedWith(SortComparator(23)).map { it.location })
        assertEquals(listOf(5, 1), listOf(PendingHandler(1), PendingHandler(5)).sortedWith(SortComparator(26)).map { it.priority })
    }
}
