// Stand-in for navigation's obfuscated back-stack entry: its destination (navigator name in a) and lifecycle (w); its arguments, and the destination's defaults.
package o3

import androidx.lifecycle.t_2

class l(@JvmField val b: Destination) {
    @JvmField
    val w = t_2()

    val lifecycleRegistry: t_2 get() = w

    @JvmField var arguments: android.os.Bundle? = null

    val destination: Destination? get() = b
}

open class Destination(@JvmField val a: String) {
    @JvmField var defaults: android.os.Bundle? = null

    /** The defaults, overridden by [arguments]; null when there are neither. */
    fun withDefaultArguments(arguments: android.os.Bundle?): android.os.Bundle? {
        if (defaults == null && arguments == null) return null
        return android.os.Bundle().apply {
            defaults?.let { putAll(it) }
            arguments?.let { putAll(it) }
        }
    }

    /** The graph holding this destination, and its id there. */
    @JvmField var parent: navigation.Graph? = null
    @JvmField var id: Int = 0
}
