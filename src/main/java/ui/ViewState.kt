package ui

/**
 * What a screen shows: its title.
 */
class ViewState(@JvmField val title: String)
