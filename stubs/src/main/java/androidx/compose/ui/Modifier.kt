// Stand-in name for Compose's Modifier: the one ui.UiModifier stand-in; its companion is the empty modifier.
package androidx.compose.ui

typealias Modifier = ui.UiModifier
