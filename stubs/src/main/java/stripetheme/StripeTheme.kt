// Stand-in for the payment SDK's theme: colors and shapes the form sections draw with.
package stripetheme

import runtime.ComposerImpl

class StripeColors(@JvmField val dividerColor: Long, @JvmField val subtitleColor: Long)

class StripeShapes(@JvmField val borderWidth: Float)

object StripeTheme {
    @JvmStatic
    fun colors(composer: ComposerImpl) = StripeColors(0xFFDDDDDD, 0xFF666666)

    @JvmStatic
    fun shapes(composer: ComposerImpl) = StripeShapes(1f)
}
