// Stand-in for the partner-auth pane's screen composables: each records a node with its arguments.
package authflow

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import material.SheetState
import mavericks.state.ResetAction
import model.ScreenPayload
import state.LoadResult

object PartnerAuthScreens {
    @JvmStatic
    fun PartnerAuthContent(
        state: SharedPartnerAuthState, onContinue: Function0<Unit>, onCancel: Function0<Unit>, onClickableText: Function1<String, Unit>,
        onSelectAnother: Function0<Unit>, onWebAuth: Function1<String, Unit>, onViewEffect: Function0<Unit>, composer: Composer, changed: Int,
    ) {
        // Unlike the SDK composable, which draws the pane, this stub only records a node whose
        // click runs onContinue, and it ignores changed.
        composer.emit("PartnerAuthContent", { it.onClick = onContinue as () -> Unit; it.props["args"] = listOf(state, onContinue, onCancel, onClickableText, onSelectAnother, onWebAuth, onViewEffect) }, null)
    }

    @JvmStatic
    fun PartnerAuthSheet(
        sheet: SheetState, state: SharedPartnerAuthState, onClickableText: Function1<String, Unit>, onConfirm: Function0<Unit>, onCancel: Function0<Unit>,
        onDismiss: Function0<Unit>, model: PartnerAuthModel, result: LoadResult, composer: Composer, changed: Int,
    ) {
        composer.emit("PartnerAuthSheet", { it.onClick = onConfirm as () -> Unit; it.props["args"] = listOf(sheet, state, onClickableText, onConfirm, onCancel, onDismiss, model, result) }, null)
    }

    @JvmStatic
    fun ActionScreen(
        action: ResetAction, payload: ScreenPayload, onFirst: Function0<Unit>, onSecond: Function0<Unit>, onSelect: Function1<Any?, Unit>,
        composer: Composer, changed: Int,
    ) {
        composer.emit("ActionScreen", { it.text = payload.title; it.onClick = onFirst as () -> Unit; it.props["args"] = listOf(action, payload, onFirst, onSecond, onSelect) }, null)
    }
}
