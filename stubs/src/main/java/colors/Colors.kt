// Stand-in for Compose's color spaces: Oklab and sRGB.
package colors

class ColorModel(@JvmField val name: String, @JvmField val id: Int)

object ColorModels {
    @JvmField val srgb = ColorModel("sRGB", 0)
    @JvmField val lab = ColorModel("Oklab", 1)

    @JvmStatic
    fun byId(id: Int): ColorModel = if (id == lab.id) lab else srgb
}
