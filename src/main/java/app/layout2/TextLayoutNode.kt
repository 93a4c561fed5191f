package app.layout2

import units.LayoutDirection

// Layout node of annotated text: measures through its delegate
class TextLayoutNode(private val delegate: TextLayoutDelegate) {

    fun layoutDelegate(): TextLayoutDelegate = delegate

    fun measure(constraints: Long, layoutDirection: LayoutDirection): Long =
        delegate.layoutText(layoutDirection, constraints, delegate.createTextLayoutInput(constraints, layoutDirection)).size
}
