// Stand-in for an SDK call outcome: a value or an error.
package results

class Outcome(@JvmField val value: Any?, @JvmField val error: Exception?)
