/*
 * Calls dismiss or cancel on the stored DismissHandler, chosen by kind: 2 cancels and every other
 * kind dismisses. Only kind 0 accepts a null callback; the others throw NullPointerException
 * through !! when it is null.
 */
package app.ui

import host.DismissHandler

internal class DismissCallbackLambda(
    private val callback: DismissHandler?,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            OPTIONAL_DISMISS -> {
                callback?.dismiss()
            }
            DISMISS -> {
                callback!!.dismiss()
            }
            CANCEL -> {
                callback!!.cancel()
            }
            else -> {
                callback!!.dismiss()
            }
        }
    }

    private companion object {
        /* Tolerates a missing callback. */
        private const val OPTIONAL_DISMISS: Int = 0

        private const val DISMISS: Int = 1

        private const val CANCEL: Int = 2
    }
}
