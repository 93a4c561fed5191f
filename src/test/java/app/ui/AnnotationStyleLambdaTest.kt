/*
 * Checks two behaviours of AnnotationStyleLambda under Robolectric. One maps a text Annotation to
 * a span style, choosing the style by annotation key and swapping in an override colour when the
 * annotation's value equals the selected state. The other places a child through a slide node
 * whose offset lambda reads the packed size.
 */
package app.ui

import android.text.Annotation
import androidx.compose.runtime.mutableStateOf
import animation.OffsetAnimation
import animation.SlideNode
import app.payments.ui.ComposeUiUtils
import layout.PlaceableItem
import layout.PlacementArea
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import text.SpanStyleSpec

@RunWith(RobolectricTestRunner::class)
class AnnotationStyleLambdaTest {
    @Test
    fun annotationToSpanStyle() {
        val bold = SpanStyleSpec(0xFF000000, 700)
        val styles = mapOf(AnnotationTag.BOLD to bold, null to SpanStyleSpec(1L))
        val selected = mutableStateOf<Any?>("terms")
        val toStyle = AnnotationStyleLambda(styles, 0xFF0000FF, selected)
        // The annotation value matches the selected "terms", so the colour is replaced and the
        // weight 700 is kept.
        assertEquals(SpanStyleSpec(0xFF0000FF, 700), toStyle(Annotation("bold", "terms")))
        assertEquals(bold, toStyle(Annotation("bold", "privacy")))
        // An unknown key falls back to the map's null entry.
        assertEquals(SpanStyleSpec(1L), toStyle(Annotation("other", "privacy")))
        // An empty style map gives null even for a selected value.
        assertNull(AnnotationStyleLambda(emptyMap<Any, Any>(), 0L, selected)(Annotation("clickable", "terms")))
    }

    @Test
    fun slideOffsetPlacement() {
        // Slides in from the right by the full width.
        val node = SlideNode("next", OffsetAnimation()) { state, size -> if (state == "next") (size shr 32) shl 32 else 0L }
        val scope = PlacementArea()
        val child = PlaceableItem(10, 10)
        AnnotationStyleLambda(node, child, ComposeUiUtils.createConstraints(0, 300, 0, 200))(scope)
        // The expected offset puts x = 300 in the high 32 bits and y = 0 in the low ones, because
        // the lambda keeps only the width half of the packed size.
        assertEquals(listOf(child to (300L shl 32)), scope.placed)
    }
}
