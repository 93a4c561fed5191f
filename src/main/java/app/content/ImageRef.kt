/*
 * An image named by resource id; refs with the same id are equal.
 */
package app.content

data class ImageRef(val resId: Int)
