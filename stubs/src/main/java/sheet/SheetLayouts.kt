// Stand-in for the payment SDK's bottom sheet: a remembered sheet state and a "sheet" node holding its content.
package sheet

import androidx.compose.runtime.Composer

class SheetLayoutState {
    @JvmField var visible = true
}

object SheetLayouts {
    @JvmStatic
    fun rememberSheetState(initial: Any?, composer: Composer, changed: Int): SheetLayoutState {
        var state = composer.rememberedValue()
        if (state === runtime.ComposerImpl.EMPTY) {
            state = SheetLayoutState()
            composer.updateRememberedValue(state)
        }
        return state as SheetLayoutState
    }

    /** Dismissing the sheet hides it and calls [onDismiss]. */
    @JvmStatic
    fun sheet(state: SheetLayoutState, onDismiss: Function0<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.emit("sheet", {
            it.enabled = state.visible
            it.onClick = { state.visible = false; onDismiss.invoke() }
        }) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}
