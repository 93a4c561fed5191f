/*
 * The three kinds nest. Any kind other than 0 or 1 wraps a remembered BOTTOM_SHEET lambda in
 * Theming.provide, and that lambda builds a sheet whose content is a remembered MANDATE_CONTENT
 * lambda. Each level first checks whether it may skip. The two inner levels remember
 * SepaMandateActionLambda callbacks keyed on activity, so recompositions reuse them until
 * composer.changed reports a different activity.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import app.compose.lambdas2.ComposableLambdas
import app.payments.ui.AppUtils
import runtime.EmptySlot
import sheet.SheetLayouts
import theme.Theming

/**
 * Composable lambda whose [kind] selects the SEPA-mandate slot: the mandate
 * content, the sheet that hosts it, or the themed wrapper around the sheet.
 */
internal class SepaMandateLambda(
    private val activity: SepaMandateActivity,
    private val text: String,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Builds the innermost level: it swaps the parameter order and fixes kind to MANDATE_CONTENT,
     * so BOTTOM_SHEET can create its content from text and activity alone.
     */
    constructor(text: String, activity: SepaMandateActivity) : this(activity, text, MANDATE_CONTENT)

    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            MANDATE_CONTENT -> {
                val composerImpl = composer as Composer
                // All three kinds use the same skip rule. For example, changed 2 or 6 masked with
                // 0xb gives 2 and may skip, while 3 gives 3 and renders.
                if (((changed as Number).toInt() and 0xb) == 2 && composerImpl.canSkip()) {
                    composerImpl.skipRest()
                } else {
                    composerImpl.startGroup(1157296644)
                    val activityChanged = composerImpl.changed(activity)
                    var onAcknowledge = composerImpl.rememberedValue()
                    val empty = EmptySlot.instance
                    // A new callback is stored on the first composition, when the slot still holds
                    // EmptySlot.instance, and whenever activity compares as changed. Otherwise the
                    // remembered instance is reused, so the screen receives the same callback
                    // object across recompositions.
                    if (activityChanged || onAcknowledge === empty) {
                        onAcknowledge = SepaMandateActionLambda(activity, 1)
                        composerImpl.updateRememberedValue(onAcknowledge)
                    }
                    composerImpl.endGroup(false)
                    // A second group with the same key keeps its own remembered slot, so
                    // onAcknowledge and onClose are stored apart. The two groups must stay in
                    // this order, because remembered values are matched by position.
                    composerImpl.startGroup(1157296644)
                    val activityChangedAgain = composerImpl.changed(activity)
                    var onClose = composerImpl.rememberedValue()
                    if (activityChangedAgain || onClose === empty) {
                        onClose = SepaMandateActionLambda(activity, 2)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.endGroup(false)
                    AppUtils.SepaMandateScreen(
                        text,
                        onAcknowledge as Function0<*>,
                        onClose as Function0<*>,
                        composerImpl,
                        0,
                    )
                }
            }
            BOTTOM_SHEET -> {
                val composerImpl = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composerImpl.canSkip()) {
                    composerImpl.skipRest()
                } else {
                    // Called before the onDismiss group on every pass, which keeps the position of
                    // each remembered slot stable.
                    val sheetState = SheetLayouts.rememberSheetState(null, composerImpl, 1)
                    composerImpl.startGroup(1157296644)
                    val activityChanged = composerImpl.changed(activity)
                    var onDismiss = composerImpl.rememberedValue()
                    if (activityChanged || onDismiss === EmptySlot.instance) {
                        // Action kind 0 is the dismiss callback; the content level uses 1 and 2
                        // for acknowledge and close.
                        onDismiss = SepaMandateActionLambda(activity, 0)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    composerImpl.endGroup(false)
                    // The content is remembered under a fixed key through
                    // rememberComposableLambda, and it is built from text and activity as the
                    // mandate-content level.
                    SheetLayouts.sheet(
                        sheetState,
                        onDismiss as Function0<*>,
                        ComposableLambdas.rememberComposableLambda(composerImpl, 363032988, SepaMandateLambda(text, activity)),
                        composerImpl,
                        3080,
                    )
                }
            }
            else -> {
                val composerImpl = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composerImpl.canSkip()) {
                    composerImpl.skipRest()
                } else {
                    // Theming.provide receives as its content the BOTTOM_SHEET lambda, remembered
                    // under its own key.
                    Theming.provide(
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberComposableLambda(
                            composerImpl,
                            -620021374,
                            SepaMandateLambda(activity, text, BOTTOM_SHEET),
                        ),
                        composerImpl,
                        3072,
                        7,
                    )
                }
            }
        }
    }

    private companion object {
        const val MANDATE_CONTENT: Int = 0

        const val BOTTOM_SHEET: Int = 1
    }
}
