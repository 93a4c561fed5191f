/*
 * Implements one two-argument composable function that serves many call sites. caseIndex picks a
 * branch of invoke, and first, second and third hold that branch's arguments, which are cast back
 * to their real types when it runs. Most branches are restart lambdas: they call a composable
 * again and turn the captured flags into a fresh changed value. Cases 3, 4, 5, 7 and 22 are
 * content lambdas that first test the caller's changed value and may skip; cases 3, 5 and 7 then
 * build a column or box layout node inline and run their captured content inside it. The secondary
 * constructors fix the case index and slot order for four call sites, so a wrong slot type only
 * fails as a ClassCastException when invoke runs.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.cards.CardComposables
import app.cards.model.ConfirmCardState
import app.cards.model.InfoCardState
import app.cards.model.NoticeCardState
import app.common.CommonComposables
import app.compose.ComposeGroups
import app.compose.lambdas2.ComposableLambdaImpl
import app.compose.lambdas2.ComposableLambdas
import app.content.SectionContent
import app.details.DetailsState
import app.focus.FocusModifiers
import app.forms.FormField
import app.forms.FormModel
import app.forms.FormOptions
import app.forms.FormSection
import app.forms.ui.FormComposables
import app.geometry.SizeValue
import app.graphics.ColorValue
import app.image.ImageModel
import app.input.InputSource
import app.lambdas.ActionLambda
import app.lambdas.EventLambda
import app.lambdas.SlotLambda
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnContentScope
import app.layout.ColumnPolicies
import app.layout.ContentPadding
import app.layout.IntrinsicElements
import app.material.ContentLocals
import app.material.FieldLayouts
import app.material.FieldOptions
import app.material.FieldSpacing
import app.material.FieldStyle
import app.material.OutlineDefaults
import app.material.PaddedContentLambda
import app.material.SlotLayouts
import app.measure.LayoutMaterializer
import app.measure.MeasureTarget
import app.nav.NavModel
import app.node.NodeSetters
import app.options.OptionComposables
import app.platform.PlatformLocals
import app.platform.PromptModel
import app.prompts.PromptComposables
import app.runtime.NodeUpdater
import app.runtime.ObservedState
import app.runtime.ProvidedLocal
import app.runtime.RuntimeHelpers
import app.screens.ScreenComposables
import app.selection.SelectionComposables
import app.sheet.AlternateSheetScreen
import app.sheet.DetailSheetScreen
import app.sheet.FinalSheetScreen
import app.sheet.PrimarySheetScreen
import app.sheet.SecondarySheetScreen
import app.slots.SlotHost
import app.state.ScreenState
import app.switches.SwitchColors
import app.switches.SwitchModel
import app.text.TextComposables
import app.toggle.ToggleComposables
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.UiModifier
import app.values.ValueLambda
import app.window.DialogOptions
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlin.jvm.internal.Lambda

// Restart and content lambdas of several composables; caseIndex selects which one runs.
class ComposeContentLambda(
    val flags: Int,
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Binds case 2. screen goes to first, onAction to second and content to third, and changed is
     * kept as flags; invoke casts them back in this same order.
     */
    constructor(screen: ScreenState, modifier: UiModifier, onAction: Function0<*>, content: ComposableLambdaImpl, changed: Int)
        : this(changed, 2, screen, onAction, content)

    /**
     * Binds case 8. The two actions keep their order, so the first action lands in the second slot
     * and the second action in the third.
     */
    constructor(details: DetailsState, firstAction: ActionLambda, secondAction: ActionLambda, changed: Int)
        : this(changed, 8, details, firstAction, secondAction)

    /**
     * Binds case 24. onChange is cast to Lambda here, so anything that is not a Lambda instance
     * throws at construction; invoke later recasts it to a one-argument function.
     */
    constructor(nav: NavModel, text: String, onChange: Function1<*, *>, changed: Int)
        : this(changed, 24, nav, text, onChange as Lambda<*>)

    /**
     * Binds case 18. onDismiss must also be a Lambda instance, because it is cast here and cast
     * again to a no-argument function when invoke runs.
     */
    constructor(form: FormModel, onSelect: Function1<*, *>, onDismiss: Function0<*>, changed: Int)
        : this(changed, 18, form, onSelect, onDismiss as Lambda<*>)

    /**
     * changed comes from the current caller, while flags is the word captured when this
     * lambda was built; the skip checks read changed, and everything passed on to callees comes
     * from flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Read once before the switch. Only the column cases 3 and 5 use the start alignment, and
        // only cases 3 and 7 use the empty modifier directly.
        val startAlignment = Alignments.start
        val emptyModifier = EmptyModifier.INSTANCE
        // An index with no branch of its own falls to else, so any value above 28, or below 0,
        // casts first to FinalSheetScreen.
        when (caseIndex) {
            0 -> {
                // Restart branch: or-ing 1 sets the lowest bit before updateChangedFlags turns the
                // captured word into the callee's changed value, so flags 0x6 goes in as 0x7. Most
                // restart branches below repeat this pattern.
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val model = second as SectionModel
                val target = third as MeasureTarget
                ScreenComposables.Section(first as SectionContent, model, target, composer, updated)
            }
            1 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                (first as SlotRenderer).Content(second, third as ComposableLambdaImpl, composer, updated)
            }
            2 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val content = third as ComposableLambdaImpl
                CommonComposables.ActionScreen(first as ScreenState, second as Function0<Unit>, content, composer, updated)
            }
            3 -> {
                // Skip test: masking with 0xb keeps bits 0, 1 and 3. It equals 2 for changed
                // values 2 or 6, but not for 3 or 10. Only in that case, and only while the
                // composer can skip, is the body skipped to its group end.
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The groups and node opened from here on are closed by the four end calls at
                    // the bottom of this branch. Any exit between them would leave the composer
                    // unbalanced.
                    composer.startReplaceableGroup(-483455358)
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, startAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The compound key hash and the current local map are read for this position
                    // and then written onto the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.factory
                    val materializer = LayoutMaterializer.materializerOf(emptyModifier)
                    composer.startReusableNode()
                    // While inserting, a new node is built from the factory. Otherwise the node
                    // already at this position is reused and only its values are set.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the local map go through setNodeValue on every pass,
                    // whereas the key hash write is gated just below.
                    RuntimeHelpers.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion, or when the remembered value
                    // differs from the current hash. An unchanged position therefore makes no
                    // update call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Runs the materializer built from the empty modifier through a NodeUpdater
                    // over this composer, before any child content is emitted.
                    ComposeGroups.materialize(0, materializer, NodeUpdater(composer), composer, 2058660585)
                    val firstSlot = first as ComposableLambdaImpl?
                    val firstContent = if (firstSlot != null) {
                        // A null first slot gives null instead of a wrapper, so pairedSlots
                        // receives only the slots that are present. A present slot is wrapped in a
                        // SlotLambda with the captured flags and passed through
                        // rememberComposableLambda under its own key.
                        ComposableLambdas.rememberComposableLambda(composer, 620104160, SlotLambda(firstSlot, flags, 4))
                    } else {
                        null
                    }
                    val secondSlot = second as ComposableLambdaImpl?
                    SlotLayouts.pairedSlots(
                        firstContent,
                        if (secondSlot != null) {
                            // The second slot is treated the same way, under a key that differs
                            // from the first slot's.
                            ComposableLambdas.rememberComposableLambda(composer, 1965858367, SlotLambda(secondSlot, flags, 6))
                        } else {
                            null
                        },
                        composer,
                        6
                    )
                    (third as ComposableLambdaImpl).invoke(composer, flags and 0xe)
                    // These four end calls close the groups and the node opened above; only the
                    // second passes true. Their count and order must stay matched to the starts.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads the observed state's value, boxes its packed color as the content
                    // color, and runs the padded content lambda with that color provided.
                    RuntimeHelpers.provideLocals(
                        arrayOf<ProvidedLocal>(
                            ContentLocals.contentColor.provides(
                                ColorValue.box(((first as ObservedState).value as ColorValue).packedValue)
                            )
                        ),
                        ComposableLambdas.rememberComposableLambda(
                            composer,
                            -1699085201,
                            PaddedContentLambda(second as ContentPadding, third as ComposableLambdaImpl, flags, 3)
                        ),
                        composer,
                        56
                    )
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The vertical field padding is applied with first in the next call. The
                    // result is chained with the max-height intrinsic and tied to the input source
                    // in second, and it becomes this column's modifier.
                    val padding = FieldSpacing.verticalPadding
                    val padded = androidx.compose.foundation.layout.a_2.k(first as UiModifier, 0.0f, padding, 1)
                    val sized = FocusModifiers.withSource(padded.then(IntrinsicElements.maxHeight), second as InputSource)
                    // Moves bits 13 to 15 of flags down to bits 10 to 12. For flags 0x7000 this
                    // gives 0xC00 (bit 12 drops out); shifting right by 6 and masking with 0x70
                    // then gives 0x30, and or-ing 6 passes 0x36 to the content.
                    val shifted = (flags shr 3) and 0x1c00
                    composer.startReplaceableGroup(-483455358)
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, startAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.factory
                    // Unlike case 3, the materializer is built from the padded, focus-bound
                    // modifier, so those modifiers apply to this column node.
                    val materializer = LayoutMaterializer.materializerOf(sized)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeGroups.materialize(0, materializer, NodeUpdater(composer), composer, 2058660585)
                    val columnScope = ColumnContentScope.INSTANCE
                    (third as ComposableLambdaImpl).invoke(columnScope, composer, ((shifted shr 6) and 0x70) or 6)
                    // Passes the same false, true, false, false order that case 3 spells out as
                    // separate end calls. It must stay matched to the starts above.
                    ComposeGroups.endGroups(composer, false, true, false, false)
                }
            }
            6 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val content = third as ComposableLambdaImpl
                FieldLayouts.decoratedField(first as FieldStyle, second as EmptyModifier, content, composer, updated)
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val tagged = androidx.compose.ui.layout.a_2.c(emptyModifier, "border")
                    // The packed size is read from the observed state here, so the draw lambda
                    // captures a plain packed value instead of the state.
                    val packedSize = ((first as ObservedState).value as SizeValue).packed
                    val borderWidth = OutlineDefaults.borderWidth
                    val padding = second as ContentPadding
                    val outlined = androidx.compose.ui.draw.a_2.c(tagged, OutlineDrawLambda(packedSize, padding, 2))
                    composer.startReplaceableGroup(733328855)
                    // Box layout with top-start alignment. Otherwise the node setup matches the
                    // column cases: create or reuse, set the policy and locals, and gate the key
                    // hash.
                    val policy = BoxPolicies.boxPolicy(Alignments.topStart, true, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.factory
                    val materializer = LayoutMaterializer.materializerOf(outlined)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeGroups.materialize(0, materializer, NodeUpdater(composer), composer, 2058660585)
                    composer.startReplaceableGroup(1661576646)
                    // third may be null; the inner group then stays empty and only the outlined
                    // box is emitted. When present, it gets (flags shr 12) and 0xe, so 0x6000
                    // gives 6 and 0x1000 gives 0, because bit 0 is masked off.
                    val content = third as Function2<Composer, Int, Unit>?
                    content?.invoke(composer, (flags shr 12) and 0xe)
                    ComposeGroups.endGroups(composer, false, false, true, false)
                    // This extra end closes the inner group opened before the content. Together
                    // with endGroups, it must balance every start in this branch.
                    composer.end(false)
                }
            }
            8 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val secondAction = third as ActionLambda
                // Slots are read back in the constructor's order: second is the first action and
                // third is the second.
                val firstAction = second as ActionLambda
                android.support.v4.media.session.a_2.n(first as DetailsState, firstAction, secondAction, composer, updated)
            }
            9 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val onValue = third as Function1<Any?, Unit>
                TextComposables.Input(first as Function1<Any?, Unit>, second as UiModifier, onValue, composer, updated)
            }
            10 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val content = third as ComposableLambdaImpl
                com.bumptech.glide.d_2.c(first as Function0<Unit>, second as DialogOptions, content, composer, updated)
            }
            11 -> {
                // Here 1 is or-ed after updateChangedFlags, unlike the neighbouring branches, so
                // the lowest bit is set on the result itself. Both argument slots go to the
                // content lambda.
                val updated = RuntimeHelpers.updateChangedFlags(flags) or 1
                (first as ComposableLambdaImpl).invoke(second, third, composer, updated)
            }
            12 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val content = third as ComposableLambdaImpl
                (first as SlotHost).Content(second, content, composer, updated)
            }
            13 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val action = third as ActionLambda
                // first is cast to List and second to Set, and the action in third is passed
                // straight through with the updated flags.
                SelectionComposables.SelectionList(first as List<*>, second as Set<*>, action, composer, updated)
            }
            14 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                PromptComposables.Prompt(first as PromptModel, second as Function0<Unit>, third as Function0<Unit>, composer, updated)
            }
            15 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val firstValue = second as ValueLambda
                val secondValue = third as ValueLambda
                CardComposables.InfoCard(first as InfoCardState, firstValue, secondValue, composer, updated)
            }
            16 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                CardComposables.ConfirmCard(first as ConfirmCardState, second as Function0<Unit>, third as Function0<Unit>, composer, updated)
            }
            17 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                CardComposables.NoticeCard(first as NoticeCardState, second as Function0<Unit>, third as Function0<Unit>, composer, updated)
            }
            18 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val lambda = third as Lambda<*>
                // third was stored as a Lambda by the case 18 constructor and is cast here to a
                // no-argument function for FormSheet.
                ScreenComposables.FormSheet(first as FormModel, second as Function1<Any?, Unit>, lambda as Function0<Unit>, composer, updated)
            }
            19 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val action = second as ActionLambda
                val options = third as FieldOptions
                ScreenComposables.FieldRow(first as FormField, action, options, composer, updated)
            }
            20 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                FormComposables.Section(first as UiModifier, second as FormSection, third as Function1<Any?, Unit>, composer, updated)
            }
            21 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                OptionComposables.OptionPicker(first as Function0<Unit>, second as FormOptions, third as Function1<Any?, Unit>, composer, updated)
            }
            22 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-236494333)
                    // An unchecked switch takes its active state from the enabled local, while a
                    // checked switch is always active. The local read sits in its own replaceable
                    // group, which closes right after.
                    val active = if (!(first as SwitchModel).checked) {
                        composer.consume(PlatformLocals.enabledLocal) as Boolean
                    } else {
                        true
                    }
                    composer.end(false)
                    // The call passes (flags shr 3) and 0x1c00, which moves bits 13 to 15 down to
                    // bits 10 to 12, so 0x8000 becomes 0x1000. It also passes false as the third
                    // argument and 4 as the last.
                    ToggleComposables.Toggle(
                        active,
                        ToggleComposables.rememberSource(second as InputSource),
                        false,
                        third as SwitchColors,
                        composer,
                        (flags shr 3) and 0x1c00,
                        4
                    )
                }
            }
            23 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val event = third as EventLambda
                PromptComposables.Banner(first as UiModifier, second as ImageModel, event, composer, updated)
            }
            24 -> {
                // This branch passes flags or 1 straight to the callee without updateChangedFlags,
                // so flags 0x6 arrives as 0x7.
                val lambda = third as Lambda<*>
                android.support.v4.media.session.a_2.l(
                    first as NavModel,
                    second as String,
                    lambda as Function1<Any?, Unit>,
                    composer,
                    flags or 1
                )
            }
            // Cases 25 to 28 and else have one shape: a view model in second and a modifier in
            // third. They differ only in the screen type that first is cast to.
            25 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val model = second as BaseSheetViewModel
                val modifier = third as UiModifier
                (first as PrimarySheetScreen).Content(model, modifier, composer, updated)
            }
            26 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val model = second as BaseSheetViewModel
                val modifier = third as UiModifier
                (first as SecondarySheetScreen).Content(model, modifier, composer, updated)
            }
            27 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val model = second as BaseSheetViewModel
                val modifier = third as UiModifier
                (first as AlternateSheetScreen).Content(model, modifier, composer, updated)
            }
            28 -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val model = second as BaseSheetViewModel
                val modifier = third as UiModifier
                (first as DetailSheetScreen).Content(model, modifier, composer, updated)
            }
            else -> {
                val updated = RuntimeHelpers.updateChangedFlags(flags or 1)
                val model = second as BaseSheetViewModel
                val modifier = third as UiModifier
                (first as FinalSheetScreen).Content(model, modifier, composer, updated)
            }
        }
    }
}
