// Stand-in for an obfuscated Compose helper that packs a width and height into a Size value.
package com.bumptech.glide

object d_2 {
    @JvmStatic
    fun b(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** Link's inline sign-up form: a "linkForm" node with the email and the two flows' values. */
    @JvmStatic
    fun d(controller: link.LinkController, first: flow.ValueFlow<*>, second: flow.ValueFlow<*>, form: elements.FormController, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emit("linkForm", { it.text = controller.email; it.props["values"] = listOf(first.value, second.value); it.props["fields"] = form.labels }, null)
    }
}
