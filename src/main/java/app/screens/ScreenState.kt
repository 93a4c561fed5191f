package app.screens

/** A screen's title as its layout scope shows it. */
data class ScreenState(val title: String)
