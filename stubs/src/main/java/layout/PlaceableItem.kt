// Stand-in for the Compose placeable: a measured child ready to place.
package layout

open class PlaceableItem(val width: Int, val height: Int)
