/*
 * Checks the offset binary search of StringBoolStringsData against the offsets 1, 3, 5, 7.
 */
package app.index

import data.StringBoolStringsData
import org.junit.Assert.assertEquals
import org.junit.Test

class OffsetIndexTest {
    @Test
    fun findsKPlusOneOrItsInsertionPoint() {
        val data = StringBoolStringsData(listOf("a", "b", "c", "d"), intArrayOf(1, 3, 5, 7))
        // It searches for k + 1. For 2 it finds 3 at index 1. For 3 the value 4 is absent, so the
        // insertion point 2 comes back.
        assertEquals(1, data.binarySearchOffset(2))
        assertEquals(3, data.binarySearchOffset(6))
        assertEquals(2, data.binarySearchOffset(3))
        assertEquals(0, data.binarySearchOffset(-5))
        assertEquals(4, data.binarySearchOffset(10))
        // Offsets past entries.size are not searched.
        assertEquals(2, StringBoolStringsData(listOf("a", "b"), intArrayOf(1, 3, 5)).binarySearchOffset(4))
    }
}
