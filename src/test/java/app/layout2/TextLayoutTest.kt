/*
 * Checks text measurement in the layout delegates. Plain paragraphs cache their intrinsics per
 * layout direction and font generation, and ellipsis without wrapping limits the height. Annotated
 * text is laid out within constraints, and its result is stored on the delegate.
 */
package app.layout2

import app.payments.ui.ComposeUiUtils
import nodes.FontFamilyResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import sizes.Constraints_Util
import textlayout.AnnotatedText
import textlayout.TextStyle
import units.LayoutDirection

class TextLayoutTest {
    private val fonts = FontFamilyResolver()

    // Ten-pixel lines, five pixels a character
    private fun paragraph(text: String) = ParagraphDelegate().apply {
        this.text = text; style = TextStyle(10f); density = V0.b_2(1f); fontFamilyResolver = fonts; softWrap = true; maxLines = 5
    }

    @Test
    fun plainTextMeasuredAndCached() {
        val delegate = paragraph("hello world")
        // At width 30, six characters fit on a line, so "hello world" wraps to two lines: 20 px.
        assertEquals(20, delegate.intrinsicHeight(30, LayoutDirection.Ltr))
        delegate.text = "hello world and more"
        assertEquals(20, delegate.intrinsicHeight(30, LayoutDirection.Ltr))
        // The intrinsics of the first text stay until the direction or the fonts change.
        assertEquals(10, delegate.intrinsicHeight(60, LayoutDirection.Ltr))
        val intrinsics = delegate.paragraphIntrinsics
        // The same direction and font generation return the cached object.
        assertSame(intrinsics, delegate.resolveParagraphIntrinsics(LayoutDirection.Ltr))
        assertEquals(LayoutDirection.Ltr, delegate.paragraphIntrinsics!!.style.textDirection)
        // Bumping the resolver's generation makes the next resolve build fresh intrinsics, and so
        // does a new direction.
        fonts.generation++
        assertNotSame(intrinsics, delegate.resolveParagraphIntrinsics(LayoutDirection.Ltr))
        assertNotSame(delegate.paragraphIntrinsics, delegate.resolveParagraphIntrinsics(LayoutDirection.Rtl))
        // Ellipsis without wrapping keeps one line.
        delegate.softWrap = false
        delegate.overflow = 2
        // Height 10 is one line, even though the 100 px text is wider than 30.
        assertEquals(10f, delegate.createParagraphInput(ComposeUiUtils.createConstraints(0, 30, 0, 100), LayoutDirection.Ltr).height)
    }

    @Test
    fun annotatedTextLaidOutWithinConstraints() {
        val delegate = TextLayoutDelegate().apply {
            text = AnnotatedText("abcdefgh"); style = TextStyle(10f); density = V0.b_2(2f); fontFamilyResolver = fonts
            softWrap = true; maxLines = 1
        }
        // Density 2 doubles sizes, so a line is 20 px. maxLines 1 keeps one line, even though the
        // 80 px text exceeds 40.
        assertEquals(20, delegate.intrinsicHeight(40, LayoutDirection.Ltr))
        val size = TextLayoutNode(delegate).measure(ComposeUiUtils.createConstraints(0, 100, 30, 100), LayoutDirection.Ltr)
        // One line as wide as its text, raised to the 30 minimum height.
        assertEquals(Constraints_Util.packSize(80, 30), size)
        // Measuring stores the layout result on the delegate with the same size.
        assertEquals(size, delegate.textLayoutResult!!.size)
    }
}
