// Stand-in for Compose's border modifier element: width, brush and shape.
package androidx.compose.foundation

import graphics.BrushValue
import graphics.OutlineShape
import ui.UiModifier

class BorderModifierNodeElement(val width: Float, val brush: BrushValue, val shape: OutlineShape) :
    UiModifier(listOf("border" to listOf(width, brush, shape)))
