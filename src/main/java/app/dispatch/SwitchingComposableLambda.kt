/*
 * Runs one of eight bodies picked by kind, reading its captured inputs from primary and secondary
 * and its call arguments from p1 to p3. Kinds 0 to 2 build and return a modifier, using the
 * composer passed as p2 to remember objects between recompositions. Kind 4 resolves a typeface and
 * attaches a span to a Spannable. Kind 3, kind 5, kind 6 and the else branch emit UI and return
 * Unit. Those four branches first check their changed flags and skip the group when nothing
 * changed. Every composer branch opens and closes its groups in matched pairs, and slots are read
 * in call order.
 */
package app.dispatch

import address.AddressInputState
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.a_2
import animation.AnimatableValue
import animation.Easings
import animation.TweenAnimationSpec
import content.ContentComposables
import font.FixedTypeface
import font.FontResolver
import font.FontWeightValue
import forms.FormFieldComposables
import geometry.PackedOffset
import gestures.GestureHandler
import gestures.PressGestureTask
import holders.ParagraphHolder
import icons.IconSpec
import input.PointerInputs
import interactions.InteractionEvents
import layout.BoxPolicies
import material.AnimateOpacityEffect
import material.AnimateScaleEffect
import material.AnimationFinishedLambda
import material.FadeEntry
import material.SwitchingSemanticsLambda
import measure.Layouts
import node.NodeSetters
import outlined.LayoutHelpers
import painting.PainterRef
import paragraph.ParagraphResolverState
import progress.ProgressIndicators
import resources.StringResources
import runtime.Effects
import runtime.EmptyMarkers
import runtime.MutableValue
import runtime.ReadableState
import runtime.RememberedScopeHolder
import runtime.RuntimeComposer
import runtime.StateFunctions
import runtime.UpdaterScope
import screens.AddressScreenModel
import selection.MagnifierAnimationTask
import selection.MagnifierDefaults
import selection.SwitchingOffsetLambda
import semantics.SemanticsModifiers
import spans.TypefaceStyleSpan
import states.EmptyLoadState
import states.IdleLoadState
import states.LoadActions
import states.LoadState
import states.LoadedState
import states.LoadingState
import text.TextStyleSpan
import tracking.TypefaceTracker
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import values.ValueSource
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Three-argument lambda that runs one of several bodies, selected by [kind].
 */
class SwitchingComposableLambda(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) :
    Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always sets kind 7, which no numbered branch matches, so calls fall through to the else
     * branch and switch on the load state held in primary.
     */
    constructor(state: LoadState?, actions: LoadActions?, variant: Int) : this(7, state, actions)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Casts are chosen per branch, so primary and secondary must hold the types that branch
        // expects, or the call throws ClassCastException.
        when (kind) {
            0 -> {
                val runtimeComposer = p2 as RuntimeComposer
                runtimeComposer.openGroup(-353972293)
                // A null factory falls back to IndicationDefaults.defaultIndication, so primary
                // may be null here.
                val factory = primary as IndicationFactory?
                val instance = (factory ?: IndicationDefaults.defaultIndication)
                    .rememberInstance(secondary as InteractionEvents, runtimeComposer)
                runtimeComposer.openGroup(1157296644)
                // nextSlot returns EmptyMarkers.empty on first composition. The draw modifier is
                // rebuilt only then or when the indication instance changed. Otherwise the stored
                // modifier is returned unchanged.
                val changed = runtimeComposer.hasChanged(instance)
                var remembered = runtimeComposer.nextSlot()
                if (changed || remembered === EmptyMarkers.empty) {
                    remembered = IndicationDrawModifier(instance)
                    runtimeComposer.storeSlot(remembered)
                }
                runtimeComposer.closeGroup(false)
                val modifier = remembered as IndicationDrawModifier
                runtimeComposer.closeGroup(false)
                return modifier
            }
            1 -> {
                val runtimeComposer = p2 as RuntimeComposer
                runtimeComposer.openGroup(-102778667)
                runtimeComposer.openGroup(773894976)
                runtimeComposer.openGroup(-492369756)
                // The coroutine scope is created once, on first composition, and wrapped in a
                // holder. Later recompositions reuse the same scope for the press gesture task.
                var scopeSlot = runtimeComposer.nextSlot()
                val empty = EmptyMarkers.empty
                if (scopeSlot === empty) {
                    val createdScope = Effects.createScope(EmptyCoroutineContext, runtimeComposer)
                    val holder = RememberedScopeHolder(createdScope)
                    runtimeComposer.storeSlot(holder)
                    scopeSlot = holder
                }
                runtimeComposer.closeGroup(false)
                val scope = (scopeSlot as RememberedScopeHolder).scope
                runtimeComposer.closeGroup(false)
                runtimeComposer.openGroup(-492369756)
                var stateSlot = runtimeComposer.nextSlot()
                if (stateSlot === empty) {
                    // Press state starts as null and keeps the same MutableValue for the life of
                    // this slot, so the gesture task and the dispose lambda share one object.
                    stateSlot = StateFunctions.mutableState(null)
                    runtimeComposer.storeSlot(stateSlot)
                }
                runtimeComposer.closeGroup(false)
                val pressState = stateSlot as MutableValue
                // rememberUpdated lets the running gesture task read the newest handler without
                // restarting when primary changes.
                val handlerState = StateFunctions.rememberUpdated(primary as GestureHandler, runtimeComposer)
                runtimeComposer.openGroup(511388516)
                val stateChanged = runtimeComposer.hasChanged(pressState)
                val interactions = secondary as InteractionEvents
                // The dispose lambda depends on both the press state and the interaction source,
                // so a change in either one creates a new lambda.
                val keysChanged = stateChanged or runtimeComposer.hasChanged(interactions)
                var disposeSlot = runtimeComposer.nextSlot()
                if (keysChanged || disposeSlot === empty) {
                    disposeSlot = SwitchingUnaryLambda(23, pressState, interactions)
                    runtimeComposer.storeSlot(disposeSlot)
                }
                runtimeComposer.closeGroup(false)
                @Suppress("UNCHECKED_CAST")
                Effects.disposableEffect(interactions, disposeSlot as Function1<Any?, Any?>, runtimeComposer)
                // pointerInput is also keyed on interactions, so a new source restarts the press
                // gesture task with the same scope, press state and handler state.
                val modifier = PointerInputs.pointerInput(
                    EmptyModifier.instance,
                    interactions,
                    PressGestureTask(scope, pressState, interactions, handlerState, null)
                )
                runtimeComposer.closeGroup(false)
                return modifier
            }
            2 -> {
                val runtimeComposer = p2 as RuntimeComposer
                runtimeComposer.openGroup(759876635)
                runtimeComposer.openGroup(-1589795249)
                runtimeComposer.openGroup(-492369756)
                var stateSlot = runtimeComposer.nextSlot()
                val empty = EmptyMarkers.empty
                if (stateSlot === empty) {
                    // The target state is derived from primary only on first composition. A later,
                    // different ValueSource in primary is not read again from this slot.
                    stateSlot = StateFunctions.stateFrom(primary as ValueSource)
                    runtimeComposer.storeSlot(stateSlot)
                }
                runtimeComposer.closeGroup(false)
                val targetState = stateSlot as ReadableState
                runtimeComposer.openGroup(-492369756)
                var animatableSlot = runtimeComposer.nextSlot()
                if (animatableSlot === empty) {
                    // The animatable starts at the target's current packed offset, so the first
                    // frame shows no jump. MagnifierDefaults.threshold sets its visibility
                    // threshold.
                    val initial = PackedOffset((targetState.value as PackedOffset).packed)
                    val threshold = PackedOffset(MagnifierDefaults.threshold)
                    animatableSlot = AnimatableValue(initial, MagnifierDefaults.converter, threshold, 8)
                    runtimeComposer.storeSlot(animatableSlot)
                }
                runtimeComposer.closeGroup(false)
                val animatable = animatableSlot as AnimatableValue
                // Keyed on Unit, so the animation task launches once and keeps following
                // targetState until this position leaves the composition.
                Effects.launchedEffect(runtimeComposer, Unit, MagnifierAnimationTask(targetState, animatable, null))
                val animationState = animatable.valueState
                runtimeComposer.closeGroup(false)
                runtimeComposer.openGroup(1157296644)
                val changed = runtimeComposer.hasChanged(animationState)
                var providerSlot = runtimeComposer.nextSlot()
                if (changed || providerSlot === empty) {
                    // The offset provider is rebuilt only when the animatable's value state object
                    // changes. Passing it to the function in secondary produces the returned
                    // modifier.
                    providerSlot = SwitchingOffsetLambda(0, animationState)
                    runtimeComposer.storeSlot(providerSlot)
                }
                runtimeComposer.closeGroup(false)
                @Suppress("UNCHECKED_CAST")
                val modifier = (secondary as Function1<Any?, Any?>).invoke(providerSlot) as UiModifier
                runtimeComposer.closeGroup(false)
                return modifier
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val children = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()
                // When bits 0xe are all zero, the children lambda's change state is unknown, so
                // the branch computes it: 4 if the instance changed, 2 if not. Example: p3 = 16
                // with unchanged children gives 18.
                if (changedFlags and 0xe == 0) {
                    changedFlags = changedFlags or (if (composer.hasInstanceChanged(children)) 4 else 2)
                }
                // Skipping requires the masked flags to equal 18 and canSkip to return true. With
                // flags 18, 18 and 0x5b is 18, so the group is skipped. With flags 20 the mask
                // gives 16, and the body runs.
                if (changedFlags and 0x5b == 18 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val isCurrent: Boolean = (null as Any?) == (null as Any?)
                    // When isCurrent holds, the tween lasts 150 and waits 75 unless the non-null
                    // entries of primary number exactly one. When isCurrent is false, it lasts 75
                    // with no delay.
                    val duration = if (isCurrent) 150 else 75
                    val delay = if (isCurrent && (primary as List<*>).filterNotNull().size != 1) 75 else 0
                    val opacitySpec = TweenAnimationSpec(duration, delay, Easings.fadeEasing)
                    // Only the opacity animation gets this finished callback, built from the
                    // FadeEntry in secondary. The scale animation has none.
                    val finishedCallback = AnimationFinishedLambda(secondary as FadeEntry, 0)
                    composer.openGroup(1016418159)
                    composer.openGroup(-492369756)
                    var opacitySlot = composer.nextSlot()
                    val empty = EmptyMarkers.empty
                    if (opacitySlot === empty) {
                        // Opacity starts at 0 when current and at 1 otherwise, then animates from
                        // there.
                        opacitySlot = com.bumptech.glide.c_2.e(if (!isCurrent) 1.0F else 0.0F)
                        composer.storeSlot(opacitySlot)
                    }
                    composer.closeGroup(false)
                    val opacityAnimatable = opacitySlot as AnimatableValue
                    // Keyed on isCurrent, so a change cancels the running opacity animation and
                    // starts one toward the new target.
                    Effects.launchedEffect(
                        composer,
                        isCurrent,
                        AnimateOpacityEffect(opacityAnimatable, isCurrent, opacitySpec, finishedCallback, null)
                    )
                    val opacityState = opacityAnimatable.valueState
                    composer.closeGroup(false)
                    val scaleSpec = TweenAnimationSpec(duration, delay, Easings.scaleEasing)
                    composer.openGroup(2003504988)
                    composer.openGroup(-492369756)
                    var scaleSlot = composer.nextSlot()
                    if (scaleSlot === empty) {
                        // Scale starts at 0.8 when current and at 1 otherwise. Its effect below
                        // restarts on the same key as opacity.
                        scaleSlot = com.bumptech.glide.c_2.e(if (isCurrent) 0.8F else 1.0F)
                        composer.storeSlot(scaleSlot)
                    }
                    composer.closeGroup(false)
                    val scaleAnimatable = scaleSlot as AnimatableValue
                    Effects.launchedEffect(
                        composer,
                        isCurrent,
                        AnimateScaleEffect(scaleAnimatable, isCurrent, scaleSpec, null)
                    )
                    val scaleState = scaleAnimatable.valueState
                    composer.closeGroup(false)
                    // Scale is read from scaleState twice and passed as the first two values, with
                    // opacity as the third. Reading the states here makes this composition depend
                    // on them.
                    val modifier = SemanticsModifiers.semantics(
                        a_2.b(
                            EmptyModifier.instance,
                            (scaleState.current.value as Number).toFloat(),
                            (scaleState.current.value as Number).toFloat(),
                            (opacityState.current.value as Number).toFloat(),
                            null,
                            131064
                        ),
                        false,
                        SwitchingSemanticsLambda(1, 4)
                    )
                    // Box layout node holding the children
                    composer.openGroup(733328855)
                    // Children are laid out from Alignments.origin, with false passed as the
                    // second argument.
                    val measurePolicy = BoxPolicies.rememberMeasurePolicy(Alignments.origin, false, composer)
                    composer.openGroup(-1323940314)
                    val keyHash = composer.keyHash
                    val localMap = composer.localMap()
                    val factory = NodeSetters.factory
                    val materializer = Layouts.modifierMaterializer(modifier)
                    composer.beginReusableNode()
                    // A new layout node is inserted on first composition. On later passes the
                    // existing node is reused, and its measure policy and locals are updated.
                    if (composer.isInserting) {
                        composer.insertNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    StateFunctions.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    StateFunctions.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only when inserting or when the stored value differs
                    // from composer.keyHash. This avoids a redundant node update on each
                    // recomposition.
                    if (composer.isInserting || composer.nextSlot() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutHelpers.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    // Only the children's own change bits (0xe) are forwarded. So the children see
                    // the same or different result computed above.
                    children.invoke(composer, changedFlags and 0xe)
                    // These closes unwind the box structure opened above, innermost first.
                    // Removing or reordering one would leave the composer's group nesting
                    // unbalanced.
                    composer.closeGroup(false)
                    composer.closeGroup(true)
                    composer.closeGroup(false)
                    composer.closeGroup(false)
                }
                return Unit
            }
            4 -> {
                val spanStyle = p1 as TextStyleSpan
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val family = spanStyle.family
                // Missing attributes default to normal weight, style 0 and synthesis 1 before
                // resolution.
                val weight = spanStyle.weight ?: FontWeightValue.normal
                val style = spanStyle.style?.value ?: 0
                val synthesis = spanStyle.synthesis?.value ?: 1
                val state = (secondary as ParagraphHolder).owner as ParagraphResolverState
                val result = (state.fontResolver as FontResolver).resolve(family, weight, style, synthesis)
                val typeface: Typeface
                // A non-fixed result is wrapped in a tracker linked to the previous tracker and
                // stored back on the resolver state. Each such span extends that chain, and the
                // typeface is read from the new tracker.
                if (result !is FixedTypeface) {
                    val previous = state.typefaceTracker
                    val tracker = TypefaceTracker(result, previous)
                    state.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                val span = TypefaceStyleSpan(typeface, 1)
                (primary as Spannable).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Skipping needs the masked flags to equal 16 and canSkip to return true. Flags 16
                // give 16 and can skip. Flags 17 give 17, so the image is emitted.
                if (changedFlags and 0x51 == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val expand = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 1.0F),
                        1.0F
                    )
                    val icon = primary as IconSpec
                    // The description is resolved through the composer from the icon's
                    // descriptionRes, and the icon also supplies the color filter passed below.
                    val description = StringResources.stringFor(icon.descriptionRes, composer)
                    FormFieldComposables.image(
                        secondary as PainterRef,
                        description,
                        expand,
                        null,
                        null,
                        0.0F,
                        icon.colorFilter,
                        composer,
                        392,
                        56
                    )
                }
                return Unit
            }
            6 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if (changedFlags and 0x51 == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val input = primary as AddressInputState
                    val model = secondary as AddressScreenModel
                    // Passes the input's options, value and listener, together with the model's
                    // uiState, using flags 4680.
                    com.bumptech.glide.d_2.d(input.options, model.uiState, input.value, input.listener, composer, 4680)
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if (changedFlags and 0x51 == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val idle = IdleLoadState.instance
                    val state = primary as LoadState?
                    if (state == idle || state is LoadingState || state is EmptyLoadState) {
                        // Each outcome opens its own group key, so the composer treats a switch
                        // between outcomes as replacing the content rather than reusing it.
                        composer.openGroup(856289705)
                        ProgressIndicators.loadingIndicator(0, composer)
                        composer.closeGroup(false)
                    } else if (state is LoadedState) {
                        composer.openGroup(856289755)
                        // Loaded data is shown with the LoadActions held in secondary.
                        ContentComposables.loadedContent(state.data, secondary as LoadActions, composer, 8)
                        composer.closeGroup(false)
                    } else {
                        composer.openGroup(856289905)
                        composer.closeGroup(false)
                    }
                }
                return Unit
            }
        }
    }
}
