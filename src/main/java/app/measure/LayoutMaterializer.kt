package app.measure

import ui.UiModifier

// Sets a layout's modifier on the node it emits
object LayoutMaterializer {
    fun materializerOf(modifier: UiModifier) = measure.LayoutNodeFactory.materializerOf(modifier)
}

// What a section measures itself against
class MeasureTarget(val maxHeight: Int)
