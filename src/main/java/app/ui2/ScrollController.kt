package app.ui2

// Scroll position moved by the deltas handed to it before a frame is drawn
class ScrollController {

    var offset: Float = 0f

    fun dispatchPreDraw(delta: Float) {
        offset += delta
    }
}
