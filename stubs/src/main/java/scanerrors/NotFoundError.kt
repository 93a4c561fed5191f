// Stand-in for the barcode library's "not found" error, one shared instance.
package scanerrors

class NotFoundError private constructor() : Exception("Not found") {
    companion object {
        @JvmField
        val instance = NotFoundError()
    }
}
