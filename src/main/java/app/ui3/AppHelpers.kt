/*
 * Composable helpers for the payment sheet's entry rows, option chips, toggles, progress indicator
 * and simple label, action and error nodes. Each helper opens a restart group under its own fixed
 * key, emits one node whose props come from its arguments, and ends the group. It then hands a
 * lambda holding the same arguments to any scope the runtime returns. CardListContent emits one
 * PaymentMethodItem per chip inside its list node. ToggleRow and ColoredToggle share toggle,
 * differing in node kind, group key and the type passed on. resolveTextStyle keeps a style's own
 * text direction and otherwise takes the layout's.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.paymentsheet.compose.ContentLambda
import app.paymentsheet.compose.InputBarLambda
import app.paymentsheet.compose.ItemChipLambda
import app.paymentsheet.compose.PrimaryButtonLambda
import app.paymentsheet.compose.SizedToggleLambda
import app.ui.widgets2.ChipItem
import app.ui.widgets2.ChipListState
import app.ui.widgets2.EntryItem
import fields.FieldValue
import textlayout.TextStyle
import units.LayoutDirection

object AppHelpers {

    /** A style without a text direction takes the layout's. */
    fun resolveTextStyle(style: TextStyle, layoutDirection: LayoutDirection): TextStyle =
        if (style.textDirection != null) style else style.copy(textDirection = layoutDirection)

    /** An entry's row: pressing it selects the entry at its place. */
    @JvmStatic
    fun ActionRow(
        entry: EntryItem, width: Float, isEnabled: Boolean, isExpanded: Boolean, hasSelection: Boolean, isActive: Boolean,
        onSelect: (Int) -> Any?, onKeyAction: (Int) -> Any?, onLongPress: (Int) -> Any?, modifier: g0.l, composer: Composer, changed: Int
    ) {
        // The group key is a fixed constant for this call site, so the runtime can match this
        // group across recompositions.
        val c = composer.startRestartGroup(-1310352410)
        c.emit("row", {
            it.text = entry.payload.toString()
            it.enabled = isEnabled
            // The index handed to onSelect comes from the changed word shifted right by 20, not
            // from the entry; for example changed = 3 shl 20 calls onSelect(3), and the lower 20
            // bits drop off.
            it.onClick = { onSelect(changed shr 20) }
            it.props["selected"] = hasSelection
            it.X(modifier)
        }, null)
        // endRestartGroup may return null; only a non-null scope gets the InputBarLambda built
        // from the same arguments plus a trailing 0.
        c.endRestartGroup()?.updateScope(InputBarLambda(entry, width, isEnabled, isExpanded, hasSelection, isActive,
            onSelect, onKeyAction, onLongPress, modifier, changed, 0))
    }

    /** A saved option's chip: pressing it selects the option; while editing, a card can be edited. */
    @JvmStatic
    fun PaymentMethodItem(
        item: ChipItem, width: Float, isBlocked: Boolean, isEditing: Boolean, isSelected: Boolean,
        onSelect: () -> Unit, onToggle: Function1<*, Any?>, onLongPress: (Int) -> Any?, onEdit: (ChipListState) -> Any?,
        modifier: g0.l, composer: Composer, changed: Int
    ) {
        val c = composer.startRestartGroup(-1929356541)
        c.emit("chip", {
            it.text = item.label
            // The chip is enabled exactly when not blocked; CardListContent passes !isEnabled as
            // isBlocked.
            it.enabled = !isBlocked
            // onSelect takes no argument, so the chip itself does not report which option was
            // pressed.
            it.onClick = onSelect
            it.props["selected"] = isSelected
            it.props["width"] = width
            it.X(modifier)
        }, null)
        // The row's items pass their key action in the toggle's place.
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(ItemChipLambda(item, width, isBlocked, isEditing, isSelected,
            onSelect, onToggle as (Boolean) -> Any?, onLongPress, onEdit, modifier, changed))
    }

    /** A labelled toggle: pressing it flips the checked value. */
    @JvmStatic
    fun ToggleRow(width: Float, isEnabled: Boolean, isChecked: Boolean, onToggle: (Boolean) -> Any?, modifier: g0.l, composer: Composer, changed: Int) =
        toggle("toggleRow", width, isEnabled, isChecked, onToggle, modifier, composer, changed, 0)

    /** The toggle drawn in the theme's colours. */
    @JvmStatic
    fun ColoredToggle(width: Float, isEnabled: Boolean, isChecked: Boolean, onToggle: (Boolean) -> Any?, modifier: g0.l, composer: Composer, changed: Int) =
        toggle("toggle", width, isEnabled, isChecked, onToggle, modifier, composer, changed, 1)

    /**
     * Shared body of ToggleRow (type 0) and ColoredToggle (type 1); type picks the group key and
     * is passed on to SizedToggleLambda.
     */
    private fun toggle(
        kind: String, width: Float, isEnabled: Boolean, isChecked: Boolean, onToggle: (Boolean) -> Any?,
        modifier: g0.l, composer: Composer, changed: Int, type: Int
    ) {
        // Type 0 uses one group key and any other type the second, so the two toggle kinds never
        // share a group.
        val c = composer.startRestartGroup(if (type == 0) 1580512107 else -1407345690)
        c.emit(kind, {
            it.enabled = isEnabled
            // Clicking sends the negation of the value captured at this composition: with
            // isChecked true, onToggle(false) runs. The node's checked prop changes only when the
            // caller composes again with the new value.
            it.onClick = { onToggle(!isChecked) }
            it.props["checked"] = isChecked
            it.props["width"] = width
            it.X(modifier)
        }, null)
        c.endRestartGroup()?.updateScope(SizedToggleLambda(width, isEnabled, isChecked, onToggle, modifier, changed, type))
    }

    /** The primary button's progress: shown while visible; pressing it runs onClick. */
    @JvmStatic
    fun ProgressIndicator(progress: Float, visible: Boolean, onClick: Function0<*>, modifier: FieldValue, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1763117291)
        // When not visible no node is emitted, but the group is still ended, keeping start and end
        // paired, and the scope is still registered.
        if (visible) c.emit("progress", { it.onClick = onClick; it.props["progress"] = progress }, null)
        c.endRestartGroup()?.updateScope(PrimaryButtonLambda(progress, visible, onClick, modifier, changed))
    }

    /** The saved options as a row of chips, the selected one marked. */
    @JvmStatic
    fun CardListContent(
        state: ChipListState, isEnabled: Boolean, isEditing: Boolean, onSelect: () -> Unit, onKeyAction: (Int) -> Any?,
        onLongPress: (Int) -> Any?, onEdit: (ChipListState) -> Any?, modifier: g0.l, listState: E.C_2, composer: Composer, changed: Int
    ) {
        val c = composer.startRestartGroup(-1614981457)
        // The list state's firstVisibleItemIndex is copied into the node once, when it is emitted.
        c.emit("cardList", { it.X(modifier); it.props["firstVisible"] = listState.firstVisibleItemIndex }) {
            // Each chip gets width 0, isBlocked = !isEnabled, and a toggle lambda that ignores its
            // argument and calls onKeyAction with that chip's index. It counts as selected when
            // its index equals selectedIndex: with three items and selectedIndex 1 only the second
            // is selected, and -1 or 3 selects none.
            state.items.forEachIndexed { index, item ->
                PaymentMethodItem(item, 0f, !isEnabled, isEditing, index == state.selectedIndex, onSelect,
                    { onKeyAction(index) }, onLongPress, onEdit, g0.i_2.a, c, 0)
            }
        }
        c.endRestartGroup()?.updateScope(ContentLambda(state, isEnabled, isEditing, onSelect, onKeyAction, onLongPress, onEdit, modifier, listState, changed))
    }

    /** A label and its value. */
    @JvmStatic
    fun renderPair(label: String, pair: Pair<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(-1520429640)
        // Only the pair's second value is shown: label "Total" with pair ("a", 5) gives "Total:
        // 5", and a null second value gives "Total: null".
        c.emit("Row", { it.text = label + ": " + pair.second }, null)
        // The three helpers below pass their own trailing numbers, 22, 23 and 24, to the same
        // ComposableLambda class.
        c.endRestartGroup()?.updateScope(app.dispatch.ComposableLambda(label, pair, changed, 22))
    }

    /** A value with a button that runs the view model's action. */
    @JvmStatic
    fun renderAction(data: app.data.DataHolder, action: app.compose.lambdas.ViewModelActionReference, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(-1883186925)
        // The view model's action runs each time the button is pressed, not when the button is
        // composed.
        c.emit("Button", { it.text = data.label; it.onClick = { action.invoke() } }, null)
        c.endRestartGroup()?.updateScope(app.dispatch.ComposableLambda(data, action, changed, 23))
    }

    /** An error's message with a retry that hands the error to [onRetry]. */
    @JvmStatic
    fun renderError(error: Throwable, onRetry: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(1347263916)
        // Retry hands back the same Throwable that is shown; an error with a null message leaves
        // the node's text null.
        @Suppress("UNCHECKED_CAST")
        c.emit("Error", { it.text = error.message; it.onClick = { (onRetry as Function1<Any?, Any?>).invoke(error) } }, null)
        c.endRestartGroup()?.updateScope(app.dispatch.ComposableLambda(error, onRetry, changed, 24))
    }
}
