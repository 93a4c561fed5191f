package app.layout2

import app.payments.ui.ComposeUiUtils
import mathutil.MathUtils
import sizes.Constraints_Util
import units.LayoutDirection

// Layout node of a plain string: measures through its delegate and keeps the last layout there
class ParagraphNode(private val delegate: ParagraphDelegate) {

    fun paragraphDelegate(): ParagraphDelegate = delegate

    fun measure(constraints: Long, layoutDirection: LayoutDirection): Long {
        val input = delegate.createParagraphInput(constraints, layoutDirection)
        delegate.layoutInput = input
        delegate.constraints = constraints
        delegate.layoutSize = ComposeUiUtils.constrain(
            constraints, Constraints_Util.packSize(MathUtils.ceilToInt(input.width), MathUtils.ceilToInt(input.height))
        )
        return delegate.layoutSize
    }
}
