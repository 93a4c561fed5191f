// Stand-in for the polling screen's obfuscated state: its status and the view model that handles a failure.
package Ab

enum class w_2 { Active, Succeeded, Failed }

class x_2(@JvmField val c: w_2)

class L_2 {
    @JvmField
    var failures = 0

    /** Handles a failed poll. */
    fun f() {
        failures++
    }
}
