// Stand-in for the media player's comparison chain: steps run in order and the first nonzero one decides.
package collections

open class CompareChain private constructor(private val decided: Int) {
    fun <T> compareWith(a: T, b: T, comparator: Comparator<in T>): CompareChain =
        if (decided != 0) this else ChainSteps.classify(comparator.compare(a, b))

    fun compareInts(a: Int, b: Int): CompareChain = if (decided != 0) this else ChainSteps.classify(a.compareTo(b))

    fun result(): Int = decided

    companion object {
        @JvmField val START = CompareChain(0)
        internal val LESS = CompareChain(-1)
        internal val GREATER = CompareChain(1)
    }
}

object ChainSteps {
    @JvmStatic
    fun classify(result: Int): CompareChain = when {
        result < 0 -> CompareChain.LESS
        result > 0 -> CompareChain.GREATER
        else -> CompareChain.START
    }
}
