/*
 * Checks that the bitmap cache counts bitmap sizes in KiB and evicts the oldest entry once a new
 * one pushes the total past its budget.
 */
package app.bitmap

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapLruCacheTest {
    @Test
    fun evictsByKibibytesOverBudget() {
        // The first argument is the budget in KiB, here 50.
        val cache = BitmapLruCache(50, 0)
        // 100 x 100 ARGB is 40000 bytes, 39 KiB.
        cache.put("a", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        assertEquals(39, cache.size())
        // Adding b would make 78 KiB, over the 50 KiB budget, so a is evicted and 39 remains.
        cache.put("b", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        assertNull(cache.get("a"))
        assertEquals(39, cache.size())
    }
}
