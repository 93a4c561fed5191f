// Stand-in for Compose's paragraph search: the paragraph that holds an index.
package textutil

import text.ParagraphInfo

object ParagraphLookup {
    @JvmStatic
    fun findParagraphByIndex(index: Int, paragraphInfos: List<*>): Int {
        val found = paragraphInfos.indexOfFirst { index >= (it as ParagraphInfo).startIndex && index < it.endIndex }
        return if (found >= 0) found else paragraphInfos.lastIndex
    }
}
