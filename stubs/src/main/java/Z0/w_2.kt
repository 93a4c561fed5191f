// Stand-in for the Compose popup position provider: places a popup from its anchor and the window.
package Z0

interface w_2 {
    fun a(anchorBounds: V0.j_2, windowSize: Long, layoutDirection: V0.l, popupContentSize: Long): Long
}
