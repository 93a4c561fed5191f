// Stand-in for a lazy-layout measured item with its placed position.
package items

class MeasuredItem(val position: Position) {
    class Position(val offset: Long)
}
