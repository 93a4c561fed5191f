// Stand-in for navigation's obfuscated back-stack entry: its destination (navigator name in a) and lifecycle (w).
package o3

import androidx.lifecycle.t_2

class l(@JvmField val b: Destination) {
    @JvmField
    val w = t_2()

    val lifecycleRegistry: t_2 get() = w
}

class Destination(@JvmField val a: String)
