// Stand-in for an obfuscated primary-button composable that sits in this package.
package com.bumptech.glide

import androidx.compose.runtime.Composer
import ui.UiModifier

object c_2 {
    @JvmStatic
    fun h(label: String, enabled: Boolean, onClick: () -> Unit, modifier: UiModifier, loading: Boolean, locked: Boolean, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("button", {
            it.text = label
            it.enabled = enabled && !loading
            it.onClick = onClick
            it.props["loading"] = loading
            it.props["modifier"] = modifier
        }, null)
    }
}
