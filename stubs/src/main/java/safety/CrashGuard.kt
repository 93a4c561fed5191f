// Stand-in for the social-login SDK's crash shield: an object that failed once is skipped afterwards.
package safety

import java.util.Collections
import java.util.IdentityHashMap

object CrashGuard {
    private val broken = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())

    @JvmStatic
    fun isBroken(owner: Any): Boolean = owner in broken

    @JvmStatic
    fun record(error: Throwable, owner: Any) {
        broken.add(owner)
    }
}
