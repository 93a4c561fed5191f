package app.branding

import app.palette.AppColors
import app.theme.ThemeTypography

/** A brand's theme: its colours. */
class ThemeConfig(val colors: AppColors)

object Typographies {
    @JvmField
    val typography = ThemeTypography("body", "title")
}
