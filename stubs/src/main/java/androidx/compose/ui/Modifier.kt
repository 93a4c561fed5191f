// Stand-in for Compose's Modifier under its own name: the one modifier stand-in, ui.UiModifier.
package androidx.compose.ui

typealias Modifier = ui.UiModifier
