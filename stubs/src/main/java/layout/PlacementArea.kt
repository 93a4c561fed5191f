// Stand-in for the Compose placement scope: records each child placed and its packed offset.
package layout

open class PlacementArea {
    val placed = ArrayList<Pair<PlaceableItem, Long>>()

    fun place(placeable: PlaceableItem, offset: Long) {
        placed.add(placeable to offset)
    }

    /** Places a child on its own graphics layer, configured by [layerBlock]. */
    fun placeLayered(placeable: PlaceableItem, offset: Long, layerBlock: Function1<*, *>) {
        placed.add(placeable to offset)
        layers.add(placeable to layerBlock)
    }

    val layers = ArrayList<Pair<PlaceableItem, Function1<*, *>>>()

    companion object {
        @JvmStatic
        fun placeDefault(scope: PlacementArea, placeable: PlaceableItem, offset: Long) = scope.place(placeable, offset)
    }
}
