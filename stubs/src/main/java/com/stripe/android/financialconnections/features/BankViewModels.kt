// Stand-in for the bank-connection panes' view models and their suspend blocks: each block records its step on its view model.
package com.stripe.android.financialconnections.features

import kotlinx.coroutines.CoroutineScope

/** What a pane's view model has been asked to do. */
open class PaneViewModel(@JvmField val b: CoroutineScope) {
    @JvmField
    val calls = ArrayList<Any?>()

    fun d(action: Any?) {
        calls.add(action)
    }
}

/** A pane's suspend step: records [step] on the view model when it runs. */
open class PaneStep(private val calls: MutableList<Any?>, private val step: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        calls.add(step)
    }
}
