/*
 * Checks Proximity.isWellSeparated on a list of measured item positions. The list counts as
 * separated when the absolute horizontal steps between neighbours add up to more than the absolute
 * vertical steps. A tie does not count, while an empty or single-item list does.
 */
package app.proximity

import distance.DistanceUtils
import items.MeasuredItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProximityTest {
    /**
     * Packs each (x, y) pair into an item position and keeps argument order, because steps are
     * measured between consecutive items.
     */
    private fun items(vararg xy: Pair<Float, Float>) =
        ArrayList(xy.map { MeasuredItem(MeasuredItem.Position(DistanceUtils.packOffset(it.first, it.second))) })

    @Test
    fun wellSeparatedWhenSpreadMoreAcrossThanDown() {
        assertTrue(Proximity.isWellSeparated(items(0f to 0f, 10f to 1f, 20f to -1f)))
        assertFalse(Proximity.isWellSeparated(items(0f to 0f, 1f to 10f, -1f to 20f)))
        // Back-and-forth moves count on each step: |3| + |3| across against |4| down.
        assertTrue(Proximity.isWellSeparated(items(0f to 0f, 3f to -4f, 0f to -4f)))
        // Three across against three down is a tie, which is not well separated.
        assertFalse(Proximity.isWellSeparated(items(0f to 0f, 3f to 3f)))
        // With fewer than two items there are no steps, and the result is true.
        assertTrue(Proximity.isWellSeparated(items(5f to 5f)))
        assertTrue(Proximity.isWellSeparated(items()))
    }
}
