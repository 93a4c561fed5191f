// Stand-in for Compose's density-independent and text units.
package androidx.compose.ui.unit

data class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())

/**
 * Compose's TextUnitType also has Unspecified.
 */
enum class TextUnitType { Sp, Em }

data class TextUnit(val value: Float, val type: TextUnitType)

val Int.sp: TextUnit get() = TextUnit(toFloat(), TextUnitType.Sp)
val Int.em: TextUnit get() = TextUnit(toFloat(), TextUnitType.Em)
val Double.em: TextUnit get() = TextUnit(toFloat(), TextUnitType.Em)
