// Stand-in for Compose's graphics layer scope: each setter records the value and marks its bit in mutatedFields when it changes.
package graphics

class GraphicsLayerScope {
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    /**
     * cameraDistance, clip and renderEffect have no setters here, so changing them marks no bit in
     * mutatedFields; Compose's scope marks a bit for each.
     */
    @JvmField var cameraDistance = 8f
    /**
     * Starts at 0L, where Compose's scope starts at TransformOrigin.Center.
     */
    @JvmField var transformOrigin = 0L
    @JvmField var shape: Any? = null
    @JvmField var clip = false
    @JvmField var ambientShadowColor = 0L
    @JvmField var spotShadowColor = 0L
    @JvmField var renderEffect: Any? = null
    @JvmField var mutatedFields = 0

    private fun mark(changed: Boolean, bit: Int) {
        if (changed) mutatedFields = mutatedFields or bit
    }

    fun setScaleX(v: Float) { mark(scaleX != v, 0x1); scaleX = v }
    fun setScaleY(v: Float) { mark(scaleY != v, 0x2); scaleY = v }
    fun setAlpha(v: Float) { mark(alpha != v, 0x4); alpha = v }
    fun setTranslationX(v: Float) { mark(translationX != v, 0x8); translationX = v }
    fun setTranslationY(v: Float) { mark(translationY != v, 0x10); translationY = v }
    fun setAmbientShadowColor(v: Long) { mark(ambientShadowColor != v, 0x40); ambientShadowColor = v }
    fun setSpotShadowColor(v: Long) { mark(spotShadowColor != v, 0x80); spotShadowColor = v }
    fun setTransformOrigin(v: Long) { mark(transformOrigin != v, 0x1000); transformOrigin = v }
    fun setShape(v: Any?) { mark(shape != v, 0x2000); shape = v }
}

class LayerProperties(
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float,
    @JvmField val cameraDistance: Float, @JvmField val transformOrigin: Long, @JvmField val shape: Any?,
    @JvmField val clip: Boolean, @JvmField val ambientShadowColor: Long, @JvmField val spotShadowColor: Long
)
