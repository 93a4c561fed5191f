// Stand-in for the social SDK's core (obfuscated names): its executor and the feature gate read before a background check.
package A4

import java.util.concurrent.Executor

object A_2 {
    @JvmField
    var a: Any? = null

    @JvmStatic
    var executor: Executor = Executor { it.run() }

    @JvmStatic
    fun c(): Executor = executor
}

/** Settings fetch ([a]) and the feature gate ([g]). */
class T_2 {
    class Fetcher {
        @JvmField var fetches = 0

        fun e() {
            fetches++
        }
    }

    class Gate {
        @JvmField var enabled = false

        fun a(): Boolean = enabled
    }

    companion object {
        @JvmField val a = Fetcher()
        @JvmField val g = Gate()
    }
}
