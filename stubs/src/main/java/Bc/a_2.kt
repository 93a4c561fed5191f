// Stand-in for the obfuscated keyboard controller: p hides the keyboard.
package Bc

import androidx.compose.ui.platform.SoftwareKeyboardController

class a_2 : SoftwareKeyboardController {
    @JvmField
    var visible = true

    fun p() {
        visible = false
    }

    override fun hide() = p()
}
