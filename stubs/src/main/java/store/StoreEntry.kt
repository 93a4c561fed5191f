// Stand-in for an SDK store entry: a key and its value.
package store

class StoreEntry(@JvmField val key: String, @JvmField val value: Any?)
