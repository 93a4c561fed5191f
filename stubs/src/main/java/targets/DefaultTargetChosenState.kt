// Stand-in for Compose's focus state.
package targets

class DefaultTargetChosenState(private val chosen: Boolean) {
    fun isChosen(): Boolean = chosen
}
