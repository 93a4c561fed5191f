package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import app.compose.lambdas.ViewModelActionReference
import modifiers.FieldValue
import sheet.ButtonConfig

/**
 * The sheet's button: labelled from its config; pressing it runs onClick while enabled, else
 * onDisabledClick.
 */
object ButtonContent {
    @JvmStatic
    fun render(
        config: ButtonConfig,
        onClick: ViewModelActionReference,
        onDisabledClick: ViewModelActionReference,
        modifier: FieldValue,
        composer: Composer,
        changed: Int,
    ) {
        composer.emit("button", {
            it.text = config.label
            it.onClick = if (config.enabled) onClick else onDisabledClick
        }, null)
    }
}
