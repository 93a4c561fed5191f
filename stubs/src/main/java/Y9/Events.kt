// Stand-in for the bank-connection analytics: event names and an event's metadata.
package Y9

enum class Z_2 { ACCOUNTS_SELECTED }

class Y_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Int, @JvmField val defaults: Int)
