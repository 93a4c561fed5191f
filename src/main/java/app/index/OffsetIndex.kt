/*
 * Binary-searches the receiver's ascending offsets for k + 1 and returns the matching index, or
 * the insertion point when absent; for example, with offsets [0, 3, 7] over three entries, k = 4
 * returns 2.
 */
package app.index

import data.StringBoolStringsData

fun StringBoolStringsData.binarySearchOffset(k: Int): Int {
    val offsets = this.offsets
    val target = k + 1
    var low = 0
    var high = entries.size - 1
    while (low <= high) {
        val mid = (low + high).ushr(1)
        val midVal = offsets[mid]
        when {
            midVal < target -> low = mid + 1
            midVal > target -> high = mid - 1
            else -> return mid
        }
    }
    // Not found: the insertion point
    return low
}
