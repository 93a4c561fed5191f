package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import runtime.ComposerImpl
import ui.UiModifier

/** A card that shows whether it is selected. */
@Composable
fun SelectableCard(modifier: UiModifier, isSelected: Boolean, content: () -> Unit) {
    ComposerImpl.current!!.emit("card", { it.props["selected"] = isSelected; it.props["modifier"] = modifier }, content)
}

/** An item's tile inside its card; it takes clicks only while enabled. */
@Composable
fun ItemCardContent(label: String, isSelected: Boolean, enabled: Boolean, onClick: () -> Unit, badgeCount: Int, color: Color?) {
    ComposerImpl.current!!.emit("tile", {
        it.text = label
        it.enabled = enabled
        it.onClick = onClick
        it.props["selected"] = isSelected
        it.props["badgeCount"] = badgeCount
        it.props["color"] = color
    }, null)
}

/** A dialog asking to confirm an action: confirming runs it and closes the dialog, cancelling only closes it. */
@Composable
fun ConfirmDialog(isVisible: Boolean, title: String, message: String, confirm: String, cancel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (!isVisible) return
    val composer = ComposerImpl.current!!
    composer.emit("dialog", { it.text = title; it.props["message"] = message }) {
        composer.emit("button", { it.text = confirm; it.onClick = { onConfirm(); onDismiss() } }, null)
        composer.emit("button", { it.text = cancel; it.onClick = onDismiss }, null)
    }
}
