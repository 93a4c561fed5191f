// Stand-in for an obfuscated Compose helper that packs a width and height into a Size value.
package com.bumptech.glide

object d_2 {
    @JvmStatic
    fun b(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** A checkbox row: records a "checkbox" node; pressing it passes the opposite of [checked] to onCheckedChange. */
    @JvmStatic
    fun a(modifier: Any?, colors: Any?, checked: Boolean?, label: String, enabled: Boolean?, onCheckedChange: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        composer.emit("checkbox", {
            it.text = label
            it.enabled = enabled ?: true
            it.props["checked"] = checked
            @Suppress("UNCHECKED_CAST")
            it.onClick = { (onCheckedChange as (Any?) -> Any?)(!(checked ?: false)) }
        }, null)
    }

    /** A dialog around its content; dismissing it runs onDismiss. */
    @JvmStatic
    fun c(onDismiss: () -> Unit, options: app.window.DialogOptions, content: app.compose.lambdas2.ComposableLambdaImpl, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emit("dialog", { it.onClick = onDismiss; it.props["dismissOnBackPress"] = options.dismissOnBackPress }) { content.invoke(composer, 0) }
    }

    /** Link's inline sign-up form: a "linkForm" node with the email and the two flows' values. */
    @JvmStatic
    fun d(controller: link.LinkController, first: flow.ValueFlow<*>, second: flow.ValueFlow<*>, form: elements.FormController, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emit("linkForm", { it.text = controller.email; it.props["values"] = listOf(first.value, second.value); it.props["fields"] = form.labels }, null)
    }

    /** A box with the modifier around its content. */
    @JvmStatic
    fun j(modifier: ui.UiModifier, content: app.compose.lambdas2.ComposableLambdaImpl, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emit("box", { it.X(modifier) }) { content.invoke(composer, 0) }
    }

    /** The address form's input field: the typed value, and the options and screen state it shows with. */
    @JvmStatic
    fun d(options: Any?, uiState: Any?, value: String?, listener: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        composer.emit("AddressField", {
            it.text = value
            it.props["options"] = options
            it.props["uiState"] = uiState
            it.onValueChange = { v -> (listener as Function1<Any?, Any?>).invoke(v) }
        }, null)
    }
}
