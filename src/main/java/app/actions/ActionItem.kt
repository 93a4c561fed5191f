package app.actions

/** A labelled action shown as a button. */
class ActionItem(val label: String, val onClick: () -> Unit)
