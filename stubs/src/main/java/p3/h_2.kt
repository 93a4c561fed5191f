// Stand-in for navigation's obfuscated navigators: b() gives the navigator state, whose b marks an entry's transition complete.
package p3

import o3.l

class NavState {
    @JvmField
    val completed = ArrayList<l>()

    fun b(entry: l) {
        completed.add(entry)
    }
}

open class h_2 {
    private val state = NavState()

    fun b(): NavState = state
}

class f_2 : h_2()
