package app.selection

import app.lambdas.ActionLambda
import runtime.ComposerImpl

object SelectionComposables {
    /** One row per item, marked when selected; pressing a row sends the item. */
    fun SelectionList(items: List<*>, selected: Set<*>, onSelect: ActionLambda, composer: ComposerImpl, changed: Int) {
        composer.emit("selectionList", {}) {
            for (item in items) composer.emit("row", { it.text = item.toString(); it.props["selected"] = item in selected; it.onClick = { onSelect.invoke(item) } }, null)
        }
    }
}
