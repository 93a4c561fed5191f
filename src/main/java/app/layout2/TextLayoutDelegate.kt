/*
 * Holds the text, style and line settings of one text element and turns them into measured
 * layouts. resolveParagraphIntrinsics builds paragraph intrinsics and caches them, rebuilding only
 * when the layout direction changes or fonts go stale; createTextLayoutInput adds constraints and
 * line limits on top of them; layoutText wraps an input into a TextLayoutResult and keeps it in
 * textLayoutResult, where DispatchLambda kind 0 reads it. text, style, density and
 * fontFamilyResolver must be set before any of these run, or access throws. intrinsicHeight caches
 * one width/height pair.
 */
package app.layout2

import app.payments.ui.ComposeUiUtils
import app.ui3.AppHelpers
import fonts.Density
import intrinsics.ParagraphIntrinsics
import mathutil.MathUtils
import nodes.FontFamilyResolver
import sizes.Constraints_Util
import textlayout.AnnotatedText
import textlayout.ParagraphConstructorArgs
import textlayout.TextLayoutInput
import textlayout.TextLayoutResult
import textlayout.TextStyle
import textutils.TextUtils2
import units.LayoutDirection

class TextLayoutDelegate {

    lateinit var text: AnnotatedText

    lateinit var style: TextStyle

    lateinit var density: Density

    var overflow = 0

    var softWrap = false

    var maxLines = 0

    var minLines = 0

    /**
     * A null list is treated as no placeholders.
     */
    var placeholders: List<AnnotatedText.TextRange>? = null

    var resolverCache: ParagraphCache? = null

    var cacheKey: Long = 0

    var fontFamilyResolver: FontFamilyResolver? = null

    // resolved intrinsics
    var paragraphIntrinsics: ParagraphIntrinsics? = null

    /**
     * Direction the cached intrinsics were built for; a call with any other direction rebuilds
     * them.
     */
    var cachedLayoutDirection: LayoutDirection? = null

    /**
     * Last result built by layoutText, null until it first runs.
     */
    var textLayoutResult: TextLayoutResult? = null

    // Intermediate measurement result
    var cachedMaxWidth = -1

    /**
     * Pairs with cachedMaxWidth; -1 means nothing is cached yet, so the first call always
     * measures.
     */
    var cachedIntrinsicHeight = -1

    /**
     * Returns the height of the text laid out at [width], reusing the last result while the width
     * is unchanged.
     */
    fun intrinsicHeight(
        width: Int,
        layoutDirection: LayoutDirection
    ): Int {
        val lastWidth = cachedMaxWidth
        val lastHeight = cachedIntrinsicHeight
        // Example: a first call with width 200 measures and stores (200, h); a second call with
        // 200 returns h without laying out.
        if (width == lastWidth && lastWidth != -1) return lastHeight

        // Width is capped at width while height is unbounded, and the height is rounded up, so
        // 37.2 becomes 38.
        val result = MathUtils.ceilToInt(
            createTextLayoutInput(
                ComposeUiUtils.createConstraints(0, width, 0, Int.MAX_VALUE), layoutDirection
            ).height
        )

        cachedMaxWidth = width
        cachedIntrinsicHeight = result

        return result
    }

    /**
     * Builds the [TextLayoutInput] for [constraints] from the paragraph intrinsics resolved for
     * [layoutDirection].
     */
    fun createTextLayoutInput(constraints: Long, layoutDirection: LayoutDirection): TextLayoutInput {
        val intrinsics = resolveParagraphIntrinsics(layoutDirection)
        val finalConstraints =
            TextUtils2.layoutConstraints(constraints, softWrap, overflow, intrinsics.maxIntrinsicWidth())

        // Overflow 2 ellipsizes; without soft wrap it is limited to a single line
        val finalMaxLines = if (!softWrap && overflow == 2) 1 else maxLines.coerceAtLeast(minimumValue = 1)
        val shouldEllipsize = overflow == 2

        return TextLayoutInput(intrinsics, finalConstraints, finalMaxLines, shouldEllipsize)
    }

    /**
     * build [ParagraphIntrinsics] if it is not created or any dependencies are dirty
     */
    fun resolveParagraphIntrinsics(layoutDirection: LayoutDirection): ParagraphIntrinsics {
        var intrinsics = paragraphIntrinsics
        // Reuses the cached intrinsics unless there are none yet, the direction differs, or their
        // resolved fonts are stale.
        if (intrinsics == null ||
            layoutDirection != cachedLayoutDirection ||
            intrinsics.hasStaleResolvedFonts()
        ) {
            cachedLayoutDirection = layoutDirection
            intrinsics = ParagraphIntrinsics(
                text,
                AppHelpers.resolveTextStyle(style, layoutDirection),
                placeholders ?: emptyList(),
                fontFamilyResolver!!,
                density
            )
        }
        // The result is stored back even when it was reused, so the field always holds the last
        // intrinsics returned.
        paragraphIntrinsics = intrinsics
        return intrinsics
    }

    fun layoutText(
        layoutDirection: LayoutDirection,
        constraints: Long,
        layoutInput: TextLayoutInput
    ): TextLayoutResult {
        // The arguments record the raw settings: maxLines unclamped and the constraints as given,
        // not the adjusted ones.
        val args = ParagraphConstructorArgs(
            text,
            style,
            placeholders ?: emptyList(),
            maxLines,
            softWrap,
            overflow,
            fontFamilyResolver!!,
            layoutDirection,
            density,
            constraints
        )

        // The laid-out width and height are each rounded up and then fitted into constraints, e.g.
        // 120.4 by 30.1 becomes 121 by 31 before the fit.
        val layoutSize = ComposeUiUtils.constrain(
            constraints, Constraints_Util.packSize(
                MathUtils.ceilToInt(layoutInput.width), MathUtils.ceilToInt(layoutInput.height)
            )
        )

        return TextLayoutResult(args, layoutInput, layoutSize).also { textLayoutResult = it }
    }
}
