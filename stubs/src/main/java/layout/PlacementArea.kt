// Stand-in for the Compose placement scope: records each child placed and its packed offset.
package layout

open class PlacementArea {
    val placed = ArrayList<Pair<PlaceableItem, Long>>()

    fun place(placeable: PlaceableItem, offset: Long) {
        placed.add(placeable to offset)
    }

    companion object {
        @JvmStatic
        fun placeDefault(scope: PlacementArea, placeable: PlaceableItem, offset: Long) = scope.place(placeable, offset)
    }
}
