// Stand-in for Firebase Crashlytics' report supplier.
package reports

class ReportSupplier(private val make: () -> Any?) {
    companion object {
        @JvmStatic
        fun supply(supplier: ReportSupplier?): Any? = supplier!!.make()
    }
}
