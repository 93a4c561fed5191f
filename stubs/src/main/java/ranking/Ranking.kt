// Stand-in for a ranked entry and its two orderings.
package ranking

class RankedEntry(@JvmField val primary: Int, @JvmField val secondary: Int)

object EntryComparisons {
    @JvmStatic
    fun byPrimary(a: RankedEntry?, b: RankedEntry?): Int = a!!.primary.compareTo(b!!.primary)

    @JvmStatic
    fun bySecondary(a: RankedEntry?, b: RankedEntry?): Int = a!!.secondary.compareTo(b!!.secondary)
}
