// Stand-in for the sheet's tap callback, its states, and focus requests on a focus target.
package sheet

fun interface Callback {
    fun invoke()
}

enum class SheetState { Expanded, Hidden }

enum class FocusSource { DEFAULT }

class FocusTarget {
    class State {
        val requests = ArrayList<FocusSource>()

        fun request(source: FocusSource): Boolean = requests.add(source)
    }

    private val state = State()

    companion object {
        fun stateOf(target: FocusTarget): State = target.state
    }
}
