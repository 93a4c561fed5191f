/*
 * Provides two shared function objects: one ignores its argument and returns Unit, and the other
 * returns a list's last element as a SheetScreen.
 */
package app.payments2

class ListSelectorLambda(val id: Int) : (Any?) -> Any? {
    companion object {
        val UNIT_FUNCTION = ListSelectorLambda(id = 0)
        /**
         * The list must be non-empty, because last() throws NoSuchElementException on an empty
         * list.
         */
        val LAST_ELEMENT_FUNCTION = ListSelectorLambda(id = 1)
    }

    override fun invoke(p1: Any?): Any? {
        return when(id) {
            0 -> Unit
            else -> (p1 as List<*>).last() as SheetScreen // list -> list.last()
        }
    }
}
