// Stand-in for a load result: the loaded value or the error.
package state

class LoadResult(@JvmField val value: Any?, @JvmField val error: Throwable?)
