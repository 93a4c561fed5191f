// Stand-in for Compose's text overflow modes.
package androidx.compose.ui.text.style

enum class TextOverflow { Clip, Ellipsis, Visible }
