// Stand-in for the financial-connections image element: where the image comes from and its description.
package elements

data class ImageElement(val url: String, val contentDescription: String?)
