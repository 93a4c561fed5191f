// Stand-in for Compose's obfuscated placement calls: place at a position, with or without a layer block.
package P

@JvmField
val placed = ArrayList<List<Any?>>()

fun e(coordinator: Any?, position: Long, zIndex: Float) {
    placed.add(listOf(coordinator, position, zIndex))
}

fun j(coordinator: Any?, position: Long, zIndex: Float, layer: Any?) {
    placed.add(listOf(coordinator, position, zIndex, layer))
}
