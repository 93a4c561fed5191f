package app.layout2

import app.payments.ui.ComposeUiUtils
import app.ui3.AppHelpers
import fonts.Density
import mathutil.MathUtils
import nodes.FontFamilyResolver
import platform.AndroidParagraphIntrinsics
import textlayout.ParagraphInput
import textlayout.ParagraphIntrinsicsBase
import textlayout.TextStyle
import textutils.TextUtils2
import units.LayoutDirection

/**
 * Plain-string counterpart of TextLayoutDelegate with the same caching rules. layoutSize,
 * constraints and layoutInput are stored here but are not written by this class.
 */
class ParagraphDelegate {

    lateinit var text: String

    lateinit var style: TextStyle

    lateinit var density: Density

    var overflow = 0

    var softWrap = false

    var maxLines = 0

    var minLines = 0

    var generationKey: Long = 0

    var fontFamilyResolver: FontFamilyResolver? = null

    var layoutInput: ParagraphInput? = null

    var ellipsized: Boolean = false

    var layoutSize: Long = 0

    var textMeasurer: ParagraphCache? = null

    var paragraphIntrinsics: ParagraphIntrinsicsBase? = null

    var layoutDirection: LayoutDirection? = null

    var constraints: Long = 0

    // Intermediate measurement result
    var cachedMaxWidth: Int = -1

    var cachedIntrinsicHeight: Int = -1

    /**
     * Returns the height of the paragraph laid out at [width], reusing the last result while the
     * width is unchanged.
     */
    fun intrinsicHeight(
        width: Int,
        layoutDirection: LayoutDirection
    ): Int {
        val lastWidth = cachedMaxWidth
        val lastHeight = cachedIntrinsicHeight

        // -1 marks an empty cache. Only the width is compared, so other property changes keep the
        // old height.
        if (width == lastWidth && lastWidth != -1) return lastHeight

        // The maximum height is Int.MAX_VALUE. The value kept is the rounded-up laid-out height.
        val height = MathUtils.ceilToInt(createParagraphInput(
            constraints = ComposeUiUtils.createConstraints(0, width, 0, Int.MAX_VALUE), layoutDirection
        ).height)

        cachedMaxWidth = width
        cachedIntrinsicHeight = height

        return height
    }

    /**
     * @param layoutDirection The layout direction to use for the paragraph.
     * @param constraints The constraints used to layout the text.
     * @return The [ParagraphInput] object that contains the arguments for this layout.
     */
    fun createParagraphInput(constraints: Long, layoutDirection: LayoutDirection): ParagraphInput {
        val intrinsics = resolveParagraphIntrinsics(layoutDirection)
        val finalConstraints = TextUtils2.layoutConstraints(constraints, softWrap, overflow, intrinsics.maxIntrinsicWidth())

        // Overflow 2 ellipsizes; without soft wrap it is limited to a single line
        val finalMaxLines = if (!softWrap && overflow == 2) 1 else maxLines.coerceAtLeast(minimumValue = 1)
        val shouldEllipsize = overflow == 2
        return ParagraphInput(
            paragraphIntrinsics = intrinsics as AndroidParagraphIntrinsics,
            maxLines = finalMaxLines,
            ellipsis = shouldEllipsize,
            constraints = finalConstraints,
        )
    }

    /**
     * build [AndroidParagraphIntrinsics] if it is not created or any dependencies are dirty
     */
    fun resolveParagraphIntrinsics(
        layoutDirection: LayoutDirection,
    ): ParagraphIntrinsicsBase {
        // Rebuilds when there are no intrinsics, the direction changed, or fonts are stale.
        // fontFamilyResolver must be non-null at that point.
        if (paragraphIntrinsics == null ||
            layoutDirection != this.layoutDirection ||
            paragraphIntrinsics?.hasStaleResolvedFonts() == true
        ) {
            this.layoutDirection = layoutDirection
            // Both lists are empty, so no spans or placeholders reach the intrinsics.
            paragraphIntrinsics = AndroidParagraphIntrinsics(
                text, AppHelpers.resolveTextStyle(style, layoutDirection), emptyList(),
                emptyList(), density, fontFamilyResolver!!
            )
        }
        return paragraphIntrinsics!!
    }
}
