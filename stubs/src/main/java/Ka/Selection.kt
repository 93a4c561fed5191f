// Stand-in for the payment sheet's option selection: the selection, its launch arguments, launcher host and handler.
package Ka

import Ma.Reporter
import kotlinx.coroutines.flow.MutableStateFlow

class h_2(@JvmField val label: String)

data class a_2(val selection: h_2)

/** Launches a selection's arguments. */
class Launcher {
    @JvmField
    val launched = ArrayList<Any?>()

    fun a(args: Any?, options: Any?) {
        launched.add(args)
    }
}

class ReporterHolder(@JvmField val a: Reporter)

class LaunchHost(@JvmField val c: Launcher?, @JvmField val b: ReporterHolder)

/** Receives the handler's results. */
class ResultSink {
    @JvmField
    val results = ArrayList<Any?>()

    fun b(result: Any?) {
        results.add(result)
    }
}

class SelectionHandler(@JvmField val a: LaunchHost) {
    @JvmField val i = MutableStateFlow<Any?>(null)
    @JvmField val d = ResultSink()
    @JvmField val h = MutableStateFlow<Any?>(null)
}
