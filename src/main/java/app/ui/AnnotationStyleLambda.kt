/*
 * One function object with two jobs, picked by kind: styling a text Annotation, or placing a
 * slide-animated layout child. Style mode looks up the annotation's tag in the style map; when the
 * annotation's value equals the selected value, it returns that style copied with the stored
 * color. Placement mode animates the node's offset toward its target state and places the child at
 * the packed result.
 */
package app.ui

import android.text.Annotation
import animation.SlideNode
import animation.SlideOffsetLambda
import layout.PlaceableItem
import layout.PlacementArea
import runtime.ValueState
import text.SpanStyleSpec
import unit.IntOffsetValue

/**
 * In style mode, argument holds the color and extra the selected ValueState. In placement mode,
 * argument holds the constraints and extra the placeable.
 */
internal class AnnotationStyleLambda private constructor(
    private val kind: Int,
    private val source: Any,
    private val argument: Long,
    private val extra: Any,
) : (Any?) -> Any? {

    constructor(styles: Map<*, *>, color: Long, selectedValue: ValueState) :
        this(ANNOTATION_STYLE, styles, color, selectedValue)

    constructor(node: SlideNode, placeable: PlaceableItem, constraints: Long) :
        this(PLACE_LAYOUT, node, constraints, placeable)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            ANNOTATION_STYLE -> {
                val annotation = p1 as Annotation
                @Suppress("UNCHECKED_CAST")
                val spanStyles = source as Map<AnnotationTag?, SpanStyleSpec?>
                // If no AnnotationTag has a matching key, the lookup below uses a null key. So an
                // annotation with an unknown key gets the map's null-key style, if there is one,
                // and otherwise null.
                val matchedKey = AnnotationTag.values().find { it.key == annotation.key }
                val baseStyle = spanStyles[matchedKey]
                return if ((extra as ValueState).value as String? == annotation.value) {
                    // mask 65534 keeps every field of the base style except the first
                    baseStyle?.let { SpanStyleSpec.copyDefault(it, argument, 65534) }
                } else {
                    baseStyle
                }
            }
            else -> {
                val scope = p1 as PlacementArea
                val node = source as SlideNode
                val offsetAnimation = node.offsetAnimation
                val offsetLambda = SlideOffsetLambda(node, argument)
                val offset = (
                    offsetAnimation.animate(
                        node.targetState,
                        offsetLambda
                    ).value as IntOffsetValue
                ).packedValue
                PlacementArea.placeDefault(
                    scope,
                    extra as PlaceableItem,
                    offset
                )
                return Unit
            }
        }
    }

    private companion object {
        const val ANNOTATION_STYLE: Int = 0

        const val PLACE_LAYOUT: Int = 1
    }
}
