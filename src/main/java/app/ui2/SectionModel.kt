package app.ui2

import app.compose.lambdas2.ComposableLambdaImpl
import app.geometry.SizeValue
import app.layout.ContentPadding
import runtime.ComposerImpl

data class SectionModel(val items: List<String>)

// Renders a value into the content it is given
fun interface SlotRenderer {
    fun Content(value: Any?, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int)
}

// Draws the outline of a box of the given size inside its padding
class OutlineDrawLambda(val packedSize: Long, val padding: ContentPadding, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val size = SizeValue(packedSize)
        (scope as o0.d_2).calls.add("outline size=${size.packed shr 32}x${size.packed and 0xffffffffL} inset=${padding.value}")
    }
}
