/*
 * Holds one interval's key function, content-type function and item content, storing both
 * functions as Lambda and returning them as Function1 through the LazyInterval properties.
 */
package ui.lazy.state

import app.composable.ComposableLambda
import app.lazylayout.LazyInterval
import kotlin.jvm.internal.Lambda

internal class LazyItemDescriptor(
    key: Function1<*, *>?,
    type: Function1<*, *>,
    itemContent: ComposableLambda,
) : LazyInterval {
    val keyLambda: Lambda<*>? = key as Lambda<*>?
    val typeLambda: Lambda<*> = type as Lambda<*>
    val itemContent: ComposableLambda = itemContent

    override val key: Function1<*, *>?
        get() = keyLambda as Function1<*, *>?

    override val type: Function1<*, *>
        get() = typeLambda as Function1<*, *>
}
