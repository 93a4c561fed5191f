package app.brush

class BrushStyleLambda(private val style: ForegroundStyle, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        // id 0 yields the alpha, anything else the style itself.
        return when (id) {
            // The alpha is returned boxed, since this lambda's result type is Any.
            0 -> style.getAlpha()
            else -> style
        }
    }
}
