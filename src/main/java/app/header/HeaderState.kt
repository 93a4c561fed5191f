package app.header

/** What a screen's header shows. */
data class HeaderState(val title: String)
