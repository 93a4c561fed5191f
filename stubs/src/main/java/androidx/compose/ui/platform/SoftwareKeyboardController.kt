// Stand-in for Compose's software keyboard controller.
package androidx.compose.ui.platform

interface SoftwareKeyboardController {
    fun hide()
}
