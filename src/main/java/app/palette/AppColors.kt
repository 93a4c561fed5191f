package app.palette

/** The app's colours, packed sRGB. */
data class AppColors(val primary: Long, val background: Long)
