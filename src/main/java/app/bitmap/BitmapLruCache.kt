/*
 * Bitmap cache keyed by string whose capacity counts kilobytes: each entry weighs its byteCount
 * divided by 1024, rounded down.
 */
package app.bitmap

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(maxSize: Int, val kind: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, value: Bitmap): Int {
        return when (kind) {
            0 -> value.byteCount / 1024
            else -> value.byteCount / 1024
        }
    }
}
