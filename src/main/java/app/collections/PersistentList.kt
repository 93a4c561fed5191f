/*
 * Declares a List<Any?> whose add, set and remove operations each return a PersistentList, and
 * which can hand out a ListBuilder.
 */
package app.collections

import builders.ElementPredicate
import builders.ListBuilder

interface PersistentList : List<Any?> {
    fun withAdded(element: Any?): PersistentList

    fun withAddedAt(index: Int, element: Any?): PersistentList

    fun withAddedAll(elements: Collection<*>): PersistentList

    fun withSet(index: Int, element: Any?): PersistentList

    fun removeAt(index: Int): PersistentList

    fun removeWhere(predicate: ElementPredicate): PersistentList

    fun toBuilder(): ListBuilder
}
