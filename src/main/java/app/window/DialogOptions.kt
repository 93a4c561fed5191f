/*
 * Options for a dialog: whether a back press dismisses it.
 */
package app.window

data class DialogOptions(val dismissOnBackPress: Boolean)
