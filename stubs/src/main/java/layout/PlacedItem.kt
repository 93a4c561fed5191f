// Stand-in name for the Compose placeable: the one stand-in, PlaceableItem.
package layout

typealias PlacedItem = PlaceableItem
