/*
 * Wraps an optional zero-argument callback so that invoking the wrapper runs the callback and
 * always returns Unit, discarding the callback's own result. DebouncedClickAction creates it with
 * variants 0 and 1.
 */
package app.ui

import kotlin.jvm.internal.Lambda

/** Invokes [callback]; only the last variant tolerates a missing callback. */
class CallbackInvoker(val callback: Function0<*>?, val variant: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Branches 0 through 6 are identical. A null callback throws NullPointerException from !!
        // when invoke runs, not when the wrapper is constructed.
        return when (variant) {
            0 -> {
                this.callback!!.invoke()
                Unit
            }
            1 -> {
                this.callback!!.invoke()
                Unit
            }
            2 -> {
                this.callback!!.invoke()
                Unit
            }
            3 -> {
                this.callback!!.invoke()
                Unit
            }
            4 -> {
                this.callback!!.invoke()
                Unit
            }
            5 -> {
                this.callback!!.invoke()
                Unit
            }
            6 -> {
                this.callback!!.invoke()
                Unit
            }
            else -> {
                val callback = this.callback
                if (callback != null) {
                    callback.invoke()
                }
                Unit
            }
        }
    }
}
