// Stand-in for Compose's popup host view, its position provider and the effect's disposal.
package popups

fun interface PositionProvider {
    fun calculatePosition(anchorX: Int, anchorY: Int): Pair<Int, Int>
}

class PopupHostView(val anchorX: Int, val anchorY: Int) {
    private var provider: PositionProvider? = null
    var position: Pair<Int, Int>? = null
        private set

    fun setPositionProvider(provider: PositionProvider) {
        this.provider = provider
    }

    fun updatePosition() {
        position = provider?.calculatePosition(anchorX, anchorY)
    }
}

class PopupDisposal
