// Stand-in names for Compose's font resolver types as span styling uses them: the one resolver,
// FontFamilyResolverImpl, and its immutable result.
package font

import app.font.FontWeight

typealias FontResolver = app.font.FontFamilyResolverImpl

typealias FixedTypeface = app.font.ImmutableTypefaceResult

object FontWeightValue {
    @JvmField
    val normal = FontWeight(400)
}
