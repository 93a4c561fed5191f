package app.actions

/** The list semantics' scroll-to-index action. */
typealias IndexAction = app.payments.ui.ScrollAction
