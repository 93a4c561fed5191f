// Stand-in for a state flow a composable reads: its value.
package flow

class ValueFlow<T>(@JvmField val value: T)
