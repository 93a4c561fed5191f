/*
 * Wraps composer.widget to emit icon-button, divider, surface and button nodes, copying a few
 * arguments into node properties. Both clickable widgets treat bit 2 of defaults (value 4) as
 * forcing the control enabled. Surface and button run their content lambda as the node's children.
 */
package app.ui.widgets

import app.compose.lambdas2.ComposableLambdaImpl
import runtime.ComposerImpl
import ui.UiModifier
import uihelpers.widget

object ActionButton {
    /** An icon button; enabled unless the caller passes it (bit 2 of [defaults] clear). */
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: UiModifier, enabled: Boolean, interaction: Any?, icon: Any?, composer: ComposerImpl, changed: Int, defaults: Int) =
        composer.widget("iconButton", icon?.toString(), modifier, {
            // Example: enabled false with defaults 4 gives 4 and 4 = 4, so the icon button is
            // enabled; enabled false with defaults 0 leaves it disabled.
            it.enabled = enabled || (defaults and 4) != 0
            it.onClick = onClick
        })
}

/** A divider, a surface and a button. */
object DividerSection {
    /**
     * Emits a childless divider node carrying its colour and thickness.
     */
    @JvmStatic
    fun divider(modifier: UiModifier, color: Long, thickness: Float, startIndent: Float, composer: ComposerImpl, changed: Int, defaults: Int) =
        composer.widget("divider", null, modifier, {
            it.props["color"] = color
            it.props["thickness"] = thickness
        })

    /**
     * The modifier may be null here and is handed to widget as is.
     */
    @JvmStatic
    fun surface(
        modifier: UiModifier?,
        shape: Any?,
        color: Long,
        contentColor: Long,
        border: Any?,
        elevation: Float,
        content: ComposableLambdaImpl,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ) = composer.widget("surface", null, modifier, {
        it.props["color"] = color
        it.props["elevation"] = elevation
    }) { content.invoke(composer, 0) }

    /**
     * Its content lambda is called with a null first argument, then the composer and zero flags,
     * whereas surface's content gets only the composer and zero.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>,
        modifier: UiModifier,
        enabled: Boolean,
        interaction: Any?,
        elevation: Any?,
        shape: Any?,
        border: Any?,
        colors: Any?,
        padding: Any?,
        content: ComposableLambdaImpl,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ) = composer.widget("button", null, modifier, {
        // Same rule as iconButton: defaults with bit 2 set enables the button even when enabled is
        // false.
        it.enabled = enabled || (defaults and 4) != 0
        it.onClick = onClick
    }) { content.invoke(null, composer, 0) }
}
