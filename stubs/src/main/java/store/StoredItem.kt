// Stand-in for a stored file item.
package store

class StoredItem(@JvmField val name: String, @JvmField val lastModified: Long)
