/*
 * Builds the modifier for a composed-modifier body, chosen by kind: kind 0 returns a clickable
 * modifier and kind 1 a scrollable one tied to a ScrollerPosition. Each constructor fixes kind and
 * fills subject, enabled and payload with the values that the matching branch later casts back.
 * invoke takes the composer from its second argument, opens a group around each remembered value
 * and closes each with end(false), so the groups must stay balanced in the order written.
 * Remembered objects persist across recompositions in the composer's slots, and the
 * ComposerDefaults.EMPTY sentinel marks a slot that is not yet filled.
 */
package app.dispatch

import androidx.compose.foundation.ClickableKt
import composition.ComposerDefaults
import composition.CompositionComposer
import composition.StateFactory
import gestures.DefaultScrollState
import gestures.ScrollOrientation
import gestures.ScrollableStateBase
import gestures.Scrolling
import interaction.InteractionTracker
import layoutunits.Direction
import platformlocals.CompositionLocals
import textfield.ScrollerPosition
import textfield.WrappedScrollState
import uimodifier.EmptyModifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Body of a composed modifier: kind 0 builds a clickable modifier, kind 1 a scrollable
 * modifier driven by a [ScrollerPosition].
 */
class ComposedLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the clickable branch and 1 the scrollable one; invoke treats any value other than
     * 0 as the scrollable branch.
     */
    @JvmField
    val kind: Int

    /**
     * For kind 0 this is the click text handed to clickable; for kind 1 it is the ScrollerPosition
     * whose orientation and maximum drive scrolling.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val enabled: Boolean

    /**
     * For kind 0 this is the click callback; for kind 1 it is the optional InteractionTracker
     * passed to scrollable.
     */
    @JvmField
    val payload: Any?

    constructor(position: ScrollerPosition?, enabled: Boolean, interactionSource: InteractionTracker?) : super(3) {
        kind = 1
        subject = position
        this.enabled = enabled
        payload = interactionSource
    }

    constructor(enabled: Boolean, text: String?, onClick: Function0<*>) : super(3) {
        kind = 0
        this.enabled = enabled
        subject = text
        payload = onClick
    }

    /**
     * Ignores p1 and p3: both branches start from EmptyModifier and read only the composer in p2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = ComposerDefaults.EMPTY
        when (kind) {
            0 -> {
                val composer = p2 as CompositionComposer
                // Group keys are fixed integers; the outer group opened here is closed by the
                // second end(false) just before returning.
                composer.startGroup(-756081143)
                val modifier = EmptyModifier.INSTANCE
                val indication = composer.consume(IndicationLocals.LOCAL) as ClickIndication
                composer.startGroup(-492369756)
                // On first composition the slot holds the EMPTY sentinel, so a new tracker is
                // created and stored; later recompositions reuse it, keeping press state across
                // frames.
                var interactionSource = composer.rememberedValue()
                if (interactionSource === empty) {
                    interactionSource = InteractionTracker()
                    composer.updateRememberedValue(interactionSource)
                }
                composer.end(false)
                // Arguments follow the library's clickable order, with subject in the click-label
                // position and null for the role.
                val result = ClickableKt.clickable(
                    modifier,
                    interactionSource as InteractionTracker,
                    indication,
                    enabled,
                    subject as String?,
                    null,
                    payload as Function0<*>
                )
                composer.end(false)
                return result
            }
            else -> {
                val composer = p2 as CompositionComposer
                composer.startGroup(805428266)
                // Read through the composer, so a change of layout direction recomposes this body
                // and recomputes reverseDirection.
                val isRtl = composer.consume(CompositionLocals.LAYOUT_DIRECTION) === Direction.Rtl
                val position = subject as ScrollerPosition
                // Only a horizontal position in a right-to-left layout keeps its direction.
                val reverseDirection =
                    position.orientationState.value as ScrollOrientation === ScrollOrientation.Vertical || !isRtl
                composer.startGroup(1157296644)
                // A new DeltaLambda is built only when the position instance differs from the last
                // composition or the slot is still empty.
                val positionChanged = composer.changed(position)
                var consumer = composer.rememberedValue()
                if (positionChanged || consumer === empty) {
                    consumer = DeltaLambda(position, 27)
                    composer.updateRememberedValue(consumer)
                }
                composer.end(false)
                val consumeScrollDelta = consumer as Function1<*, *>
                composer.startGroup(-180460798)
                // Wraps the latest delta consumer in a state, so the DefaultScrollState created
                // only once below still reaches the current consumer through StateLambda after the
                // position changes.
                val updatedState = StateFactory.rememberUpdatedState(consumeScrollDelta, composer)
                composer.startGroup(-492369756)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    val stateLambda = StateLambda(updatedState, 2)
                    val created = DefaultScrollState(stateLambda)
                    composer.updateRememberedValue(created)
                    remembered = created
                }
                composer.end(false)
                val scrollState = remembered as ScrollableStateBase
                composer.end(false)
                composer.startGroup(511388516)
                // Uses or rather than || so both changed() calls always run, each one comparing
                // and recording its own value.
                val stateChanged = composer.changed(scrollState) or composer.changed(position)
                var wrapped = composer.rememberedValue()
                if (stateChanged || wrapped === empty) {
                    wrapped = WrappedScrollState(scrollState, position)
                    composer.updateRememberedValue(wrapped)
                }
                composer.end(false)
                val wrappedState = wrapped as WrappedScrollState
                val modifier = EmptyModifier.INSTANCE
                val orientation = position.orientationState.value as ScrollOrientation
                // Scrolling is off when there is no scroll range: with maximum 0f the result is
                // false even when enabled is true.
                val scrollEnabled = enabled && position.maximum.floatValue() != 0.0f
                val result = Scrolling.scrollable(
                    modifier,
                    wrappedState,
                    orientation,
                    null,
                    scrollEnabled,
                    reverseDirection,
                    null,
                    payload as InteractionTracker?
                )
                // Closes the outer group opened at the start of this branch.
                composer.end(false)
                return result
            }
        }
    }
}
