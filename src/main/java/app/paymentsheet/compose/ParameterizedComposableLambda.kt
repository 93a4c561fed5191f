/*
 * Captures the arguments of one of five composable calls and replays them when invoked with a
 * composer. Each secondary constructor stores its arguments in the generic fields first, second,
 * third, fourth, last and flag under a slot number. invoke casts them back and passes them to that
 * slot's callee in the constructor's own parameter order. Before the captured changed value
 * reaches the callee, its lowest bit is set and it goes through ChangedFlags.update.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import animation.EnterSpec
import animation.ExitSpec
import com.stripe.android.financialconnections.features.networkinglinksignup.c_2
import composable.LambdaContent
import controllers.FieldController
import fields.FieldModel
import fields.FieldValue
import identifiers.FieldIdentifier
import interaction.InteractionHub
import layouts.SectionLayout
import linktext.ClickHandler
import linktext.ContentState
import material.ButtonColorSet
import material.ButtonLayouts
import runtime.ChangedFlags
import runtime.ValueState
import section.SectionState
import sections.DistanceUtils
import sheets.SheetSections
import vector.IconImage
import wallets.WalletConfig
import widgets.Transitions

/**
 * slotType selects the callee in invoke. The other fields are untyped and hold different values
 * per slot: for example, last is the modifier in the icon-button slot but the layout in the
 * onboarding slot.
 */
internal class ParameterizedComposableLambda private constructor(
    private val slotType: Int,
    private val first: Any?,
    private val second: Any?,
    private val last: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val fourth: Any?,
    private val changedFlags: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Icon-button slot: enabled goes into flag, modifier into last, and interactionSource and
     * colors into third and fourth. invoke hands them to ButtonLayouts.iconAction as icon,
     * onClick, modifier, enabled, interactionSource, colors.
     */
    constructor(
        icon: IconImage,
        onClick: Function0<*>,
        modifier: FieldValue,
        enabled: Boolean,
        interactionSource: InteractionHub,
        colors: ButtonColorSet,
        changed: Int,
    ) : this(CONTENT_SLOT, icon, onClick, modifier, enabled, interactionSource, colors, changed)

    /**
     * Onboarding slot: layout is kept in last, and state and onClickableTextClick in third and
     * fourth. invoke passes email, phoneNumber, state, onClickableTextClick, enabled, layout.
     */
    constructor(
        email: String,
        phoneNumber: String,
        state: ContentState,
        onClickableTextClick: ClickHandler,
        enabled: Boolean,
        layout: SectionLayout,
        changed: Int,
    ) : this(ONBOARDING_SLOT, email, phoneNumber, layout, enabled, state, onClickableTextClick, changed)

    /**
     * Phone slot: isLoading becomes flag and modifier becomes last. DistanceUtils.formSection then
     * receives state, isLoading, onChange, identifier, controller, modifier.
     */
    constructor(
        state: WalletConfig,
        isLoading: Boolean,
        onChange: Function1<*, *>,
        identifier: FieldIdentifier,
        controller: FieldController,
        modifier: FieldValue,
        changed: Int,
    ) : this(PHONE_SLOT, state, onChange, modifier, isLoading, identifier, controller, changed)

    /**
     * Shared by BUTTON_SLOT and the fallback branch, which both take flag, first, second, third,
     * label, last in that order; label lands in fourth. The slotType given here decides which
     * branch runs, and if the stored values don't fit that branch's casts, invoke throws
     * ClassCastException.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        third: Any?,
        label: String,
        last: Any?,
        changed: Int,
        slotType: Int,
    ) : this(slotType, first, second, last, flag, third, label, changed)

    override fun invoke(composer: Any?, changed: Any?) {
        val composerImpl = composer as Composer
        (changed as Number).toInt()
        // Example: a captured changed of 6 becomes 7 before ChangedFlags.update, while a value
        // whose lowest bit is already set passes unchanged.
        val flags = ChangedFlags.update(changedFlags or 1)
        // Any slotType outside 0 to 3 falls through to Transitions.animatedVisibility.
        when (slotType) {
            PHONE_SLOT -> {
                DistanceUtils.formSection(
                    first as WalletConfig,
                    flag,
                    second as Function1<*, *>,
                    third as FieldIdentifier,
                    fourth as FieldController,
                    last as FieldValue,
                    composerImpl,
                    flags,
                )
            }
            CONTENT_SLOT -> {
                ButtonLayouts.iconAction(
                    first as IconImage,
                    second as Function0<*>,
                    last as FieldValue,
                    flag,
                    third as InteractionHub,
                    fourth as ButtonColorSet,
                    composerImpl,
                    flags,
                )
            }
            BUTTON_SLOT -> {
                SheetSections.section(
                    flag,
                    first as SectionState,
                    second as ValueState,
                    third as Function0<*>,
                    fourth as String,
                    last as String,
                    composerImpl,
                    flags,
                )
            }
            ONBOARDING_SLOT -> {
                c_2.e(
                    first as String,
                    second as String,
                    third as ContentState,
                    fourth as ClickHandler,
                    flag,
                    last as SectionLayout,
                    composerImpl,
                    flags,
                )
            }
            else -> {
                Transitions.animatedVisibility(
                    flag,
                    first as FieldModel,
                    second as EnterSpec,
                    third as ExitSpec,
                    fourth as String,
                    last as LambdaContent,
                    composerImpl,
                    flags,
                )
            }
        }
    }

    /**
     * BUTTON_SLOT is reachable only through the eight-argument constructor, which takes the slot
     * number from its caller.
     */
    private companion object {
        const val PHONE_SLOT: Int = 0

        const val CONTENT_SLOT: Int = 1

        const val BUTTON_SLOT: Int = 2

        const val ONBOARDING_SLOT: Int = 3
    }
}
