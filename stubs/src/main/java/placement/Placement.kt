// Stand-in for Compose's placeable and placement scope.
package placement

class PlaceableItem {
    var x = 0
    var y = 0
    var zIndex = 0f
    var placed = false
}

class PlacementArea {
    companion object {
        @JvmStatic
        fun placeAt(placeable: PlaceableItem, x: Int, y: Int, zIndex: Float) {
            // Records fields only; Compose positions the node.
            placeable.x = x
            placeable.y = y
            placeable.zIndex = zIndex
            placeable.placed = true
        }
    }
}
