/*
 * Each card emits one node: the state's text as node text, its first callback as onClick and its
 * second callback under a named prop.
 */
package app.cards

import app.cards.model.ConfirmCardState
import app.cards.model.InfoCardState
import app.cards.model.NoticeCardState
import app.values.ValueLambda
import runtime.ComposerImpl

object CardComposables {
    fun InfoCard(state: InfoCardState, onOpen: ValueLambda, onClose: ValueLambda, composer: ComposerImpl, changed: Int) {
        // Only InfoCard wraps its click, so onOpen receives the state; onClose is stored as given.
        composer.emit("infoCard", { it.text = state.title; it.onClick = { onOpen.invoke(state) }; it.props["onClose"] = onClose }, null)
    }

    fun ConfirmCard(state: ConfirmCardState, onConfirm: () -> Unit, onCancel: () -> Unit, composer: ComposerImpl, changed: Int) {
        composer.emit("confirmCard", { it.text = state.title; it.onClick = onConfirm; it.props["onCancel"] = onCancel }, null)
    }

    fun NoticeCard(state: NoticeCardState, onAction: () -> Unit, onDismiss: () -> Unit, composer: ComposerImpl, changed: Int) {
        composer.emit("noticeCard", { it.text = state.text; it.onClick = onAction; it.props["onDismiss"] = onDismiss }, null)
    }
}
