/*
 * Serves as a four-argument lambda in two unrelated roles, so each argument is cast according to
 * kind before use. The item path ignores the index argument. The typeface path records results
 * that are not immutable on the ParagraphIntrinsics it wraps.
 */
package ui.lazy.state

import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.collections.ResultNode
import app.composable.ComposableLambda
import app.font.FontFamily
import app.font.FontFamilyResolverImpl
import app.font.FontStyle
import app.font.FontSynthesis
import app.font.FontWeight
import app.font.ImmutableTypefaceResult
import app.paragraph.ParagraphIntrinsics
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 renders an item's content inside its item scope; any other kind resolves a typeface.
 */
internal class TypefaceLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        if (kind == 0) {
            val itemScope = p1 as LazyItemScope
            (p2 as Number).toInt()
            val composer = p3 as Composer
            var changed = (p4 as Number).toInt()
            // When the caller gave no change information for the scope (bits 1 to 3 are zero), the
            // composer is asked instead: 4 if itemScope changed, 2 if not.
            if ((changed and 0xe) == 0) {
                val changedFlag = if (composer.changed(itemScope)) 4 else 2
                changed = changed or changedFlag
            }
            // Skips only when, among the bits of 0x28b, exactly bits 1 and 7 are set and the
            // composer is skipping. For example, 0x82 skips while 0x84 runs content. content
            // receives only the scope bits 1 to 3.
            if ((changed and 0x28b) != 0x82 || !composer.skipping) {
                (target as ComposableLambda).invoke(itemScope, composer, changed and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        val fontFamily = p1 as FontFamily?
        val fontWeight = p2 as FontWeight
        val style = (p3 as FontStyle).value
        val synthesis = (p4 as FontSynthesis).value
        val intrinsics = target as ParagraphIntrinsics
        val result = (intrinsics.fontResolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, style, synthesis)
        // A result that is not immutable is chained onto resolvedTypefaces so the paragraph keeps
        // it, and the new node's value is returned.
        if (result !is ImmutableTypefaceResult) {
            val node = ResultNode(result, intrinsics.resolvedTypefaces)
            intrinsics.resolvedTypefaces = node
            return node.value as Typeface
        }
        return result.value as Typeface
    }
}
