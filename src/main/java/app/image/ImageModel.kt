/*
 * Holds an image's URL, and equal URLs make equal models.
 */
package app.image

data class ImageModel(val url: String)
