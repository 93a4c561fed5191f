package app.results

import app.bankaccount.SheetResultCallback

/** An activity-result callback that forwards to a sheet callback. */
class ResultCallbackAdapter(val callback: SheetResultCallback, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = callback.onResult(result)
}
