/*
 * Wraps onClick in a CallbackInvoker and passes it to the given DebouncedClicker, so a click runs
 * only if 500 ms have passed since that clicker's previous process call.
 */
package app.ui

import kotlin.jvm.internal.Lambda

/** Click handler that passes [onClick] through [debouncer]. */
class DebouncedClickAction(
    val debouncer: DebouncedClicker,
    val onClick: Function0<*>?,
    val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Both branches build invokers that throw on a null onClick once the debouncer runs them.
        return when (variant) {
            0 -> {
                val invoker = CallbackInvoker(onClick, 0)
                debouncer.process(invoker)
                Unit
            }
            else -> {
                val invoker = CallbackInvoker(onClick, 1)
                debouncer.process(invoker)
                Unit
            }
        }
    }
}
