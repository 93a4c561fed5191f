// Stand-in for the coroutines library's flow-abort exception: a holds the collector that aborted.
package zd

import kotlinx.coroutines.CancellationException

class a_2(@JvmField val a: Any) : CancellationException("Flow was aborted, no more elements needed")
