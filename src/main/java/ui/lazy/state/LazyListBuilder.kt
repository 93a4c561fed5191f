/*
 * Collects lazy-list intervals into one IntervalList. The constructor runs the caller's content
 * block against the new builder. Each items or item call appends one LazyItemDescriptor that
 * covers a run of indices. intervalList hands the same list to IntervalContent.
 */
package ui.lazy.state

import app.composable.ComposableLambda
import app.content.IntervalContent
import app.dispatch.CaseFunction
import app.intervals.IntervalList

internal class LazyListBuilder(content: Function1<LazyListBuilder, Unit>) : IntervalContent() {
    val intervals: IntervalList = IntervalList('\u0000', 1)

    /**
     * intervals is declared above this block, so content can already append to it during
     * construction. Kotlin runs property initializers and init blocks in declaration order, so
     * moving the field below this block would leave it null here.
     */
    init {
        content.invoke(this)
    }

    override fun intervalList(): IntervalList = intervals

    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: ComposableLambda) {
        val descriptor = LazyItemDescriptor(key, contentType, itemContent)
        intervals.addInterval(count, descriptor)
    }

    companion object {
        /**
         * Adds a single item; with bit 0 of [mask] set it has no key, otherwise it is keyed
         * "select_all_accounts".
         */
        @JvmStatic
        fun item(builder: LazyListBuilder, content: ComposableLambda, mask: Int) {
            val key: String? = if ((mask and 1) != 0) null else "select_all_accounts"
            val keyFunction = if (key != null) CaseFunction(key, 14) else null
            val contentType = LazyListLambda(1, 2)
            val body = TypefaceLambda(content, 0)
            val itemContent = ComposableLambda(body, true, -1010194746)
            val descriptor = LazyItemDescriptor(keyFunction, contentType, itemContent)
            builder.intervals.addInterval(1, descriptor)
        }
    }
}
