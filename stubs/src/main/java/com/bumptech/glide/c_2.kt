// Stand-in for obfuscated helpers that sit in this package: a primary-button composable and building a serial descriptor.
package com.bumptech.glide

import androidx.compose.runtime.Composer
import ui.UiModifier

object c_2 {
    @JvmStatic
    fun h(label: String, enabled: Boolean, onClick: () -> Unit, modifier: UiModifier, loading: Boolean, locked: Boolean, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("button", {
            it.text = label
            it.enabled = enabled && !loading
            it.onClick = onClick
            it.props["loading"] = loading
            it.props["modifier"] = modifier
        }, null)
    }

    @JvmStatic
    fun L(context: android.content.Context, resId: Int): android.graphics.drawable.Drawable? = context.getDrawable(resId)

    /** A descriptor named [name] whose elements the builder adds: the values of its enum serializer. */
    @JvmStatic
    fun t(name: String, kind: Any?, typeParameters: Array<Id.g_2>, builder: A.i_2): Id.g_2 {
        val serializer = builder.serializer as Kd.w_2
        val descriptor = Kd.v_2(name, serializer.c.size)
        for (value in serializer.c) descriptor.j(value.name, false)
        return descriptor
    }

    /** An item's label below its tile: records a "label" node, dimmed when not [enabled]. */
    @JvmStatic
    fun g(index: Int?, text: String, color: androidx.compose.ui.graphics.Color, modifier: UiModifier, enabled: Boolean) {
        runtime.ComposerImpl.current!!.emit("label", {
            it.text = text
            it.enabled = enabled
            it.props["index"] = index
            it.props["color"] = color
            it.props["modifier"] = modifier
        }, null)
    }

    /** An animatable float starting at [initial]. */
    @JvmStatic
    fun e(initial: Float): animation.AnimatableValue = animation.AnimatableValue(initial, null, null, 0)

    @JvmStatic
    fun w(modifier: UiModifier, shape: Any?): UiModifier = modifier.then("clip", shape)

    @JvmStatic
    fun x(modifier: UiModifier): UiModifier = modifier.then("clipToBounds", true)
}
