// Stand-in for the 3DS2 error reporter.
package reporting

interface ErrorReporter {
    fun reportError(t: Throwable)
}
