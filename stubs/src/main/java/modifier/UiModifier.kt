// Stand-in names for Compose's Modifier and the empty modifier: the one ui.UiModifier stand-in.
package modifier

typealias UiModifier = ui.UiModifier

typealias EmptyModifier = ui.EmptyModifier
