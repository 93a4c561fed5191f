// Stand-in for Compose's slot-table entry ordered by its location in the table.
package composition

class IndexedSlot(@JvmField val location: Int)
