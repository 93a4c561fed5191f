/*
 * Holds four untyped slots and an integer `case`. On each composition it casts the slots to the
 * types one target composable needs and forwards them with the composer. Most branches compute the
 * changed value they pass from ChangedBits.update with a per-case constant. Only case 5 looks at
 * the incoming `changed` argument itself.
 */
package app.paymentsheet.compose

import app.compose.lambdas.ViewModelActionReference
import androidx.compose.runtime.Composer
import callbacks.SwitchCallback
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import composables.ComposableBlock
import app.compose.lambdas2.ComposableLambdas
import constraints.Constraints_Util
import dialogs.DialogContent
import dialogs.DialogState
import drawing.Decoration
import elements.FormController
import fields.FieldRows
import flow.ValueFlow
import kotlin.reflect.KProperty0
import layouts.SwitchContent
import link.LinkController
import modifiers.FieldValue
import navigation.NavHostState
import routing.Router
import runtime.ChangedBits
import runtime.CoroutineScopeHolder
import section.Section
import section.SectionConfig
import section.SectionState
import section.SectionStyle
import sheet.ButtonConfig
import text.TextSpec
import verification.StepUpActions
import verification.StepUpScreen
import widgets.TextUtils2

class FourSlotContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    flags: Int,
    val case: Int,
) : (Composer, Int) -> Unit {

    /**
     * Slot order differs from parameter order: textSpec and content go to the second and third
     * slots and modifier goes to the fourth, matching the casts in case 1.
     */
    constructor(
        property: KProperty0<*>,
        modifier: FieldValue,
        textSpec: TextSpec,
        content: Function2<*, *, *>,
        flags: Int,
    ) : this(property, textSpec, content, modifier, flags, 1)

    /**
     * Fixes case 5, with the slots holding nav state, decoration, dialog state and dialog content
     * in that order, as the case-5 casts expect.
     */
    constructor(
        navState: NavHostState,
        decoration: Decoration,
        dialogState: DialogState,
        dialogContent: DialogContent,
    ) : this(navState, decoration, dialogState, dialogContent, 0, 5)

    override fun invoke(composer: Composer, changed: Int) {
        when (case) {
            0 -> {
                val changedFlags = ChangedBits.update(1)
                ButtonContent.render(
                    first as ButtonConfig,
                    second as ViewModelActionReference,
                    third as ViewModelActionReference,
                    fourth as FieldValue,
                    composer,
                    changedFlags
                )
            }

            1 -> {
                val changedFlags = ChangedBits.update(1)
                // FieldRows.render takes the modifier from the fourth slot before the text spec
                // and content, so the slots are read out of order.
                FieldRows.render(
                    first as KProperty0<*>,
                    fourth as FieldValue,
                    second as TextSpec,
                    third as Function2<*, *, *>,
                    composer,
                    changedFlags
                )
            }

            2 -> {
                // This branch passes the constant 3073 directly instead of going through
                // ChangedBits.update.
                Section.render(
                    first as SectionConfig,
                    second as SectionStyle,
                    third as SectionState,
                    fourth as ComposableBlock,
                    composer,
                    3073
                )
            }

            3 -> {
                val changedFlags = ChangedBits.update(4681)
                com.bumptech.glide.d_2.d(
                    first as LinkController,
                    second as ValueFlow<*>,
                    third as ValueFlow<*>,
                    fourth as FormController,
                    composer,
                    changedFlags
                )
            }

            4 -> {
                val changedFlags = ChangedBits.update(9)
                StepUpScreen.content(
                    first as LinkStepUpVerificationState,
                    second as StepUpActions,
                    third as Router,
                    fourth as ScreenCallbacks,
                    composer,
                    changedFlags
                )
            }

            5 -> {
                // Skip when nothing changed and the composer allows it
                if ((changed and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val dialogState = third as DialogState
                    val navState = first as NavHostState
                    // On every composition that is not skipped, the scope attachment is tied to
                    // navState and given a SwitchCallback that carries both the dialog state and
                    // the nav state. It runs before the content lambda is set up.
                    CoroutineScopeHolder.attach(
                        navState,
                        SwitchCallback(15, dialogState, navState),
                        composer
                    )
                    val dialogContent = fourth as DialogContent
                    // The dialog content and nav state are wrapped in a SwitchContent and
                    // remembered through the composer. The result becomes the content argument of
                    // TextUtils2.render, alongside the nav state and decoration.
                    val content = ComposableLambdas.rememberComposableLambda(
                        composer,
                        -497631156,
                        SwitchContent(19, dialogContent, navState)
                    )
                    TextUtils2.render(
                        navState,
                        second as Decoration, content, composer, 456
                    )
                }
            }

            else -> {
                // Fallback for any case other than 0 to 5; here all four slots must be Strings.
                val changedFlags = ChangedBits.update(1)
                Constraints_Util.show(
                    first as String,
                    second as String,
                    third as String,
                    fourth as String,
                    composer,
                    changedFlags
                )
            }
        }
    }
}
