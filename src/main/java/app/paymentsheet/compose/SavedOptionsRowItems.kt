package app.paymentsheet.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.widgets2.ChipItem

/**
 * What the saved-options row gives its items: the key, the content type and the semantics.
 */
object SavedOptionsRowItems {
    @JvmField
    val itemKey: ((ChipItem) -> Any)? = { item -> item.label }

    @JvmField
    val itemContentType: (ChipItem) -> Any = { item -> item.kind() }

    @JvmField
    val itemSemantics: (SemanticsPropertyReceiver) -> Unit = {}
}
