// Stand-in for the bank-connection SDK's sheet results.
package sheetresults

open class SheetResult

class MessageResult(val message: String, val error: Throwable?, val code: Int?, val mask: Int) : SheetResult()
