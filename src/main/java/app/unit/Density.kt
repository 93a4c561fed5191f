package app.unit

/**
 * Pixels per dp and the font scale of the screen.
 */
interface Density {
    val density: Float
    val fontScale: Float
}

class DensityImpl(override val density: Float, override val fontScale: Float) : Density
