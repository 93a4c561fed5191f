// Stand-in for the Compose press gesture scope: c waits for the press to end, true when released and false when cancelled.
package B

import kotlin.coroutines.Continuation

class e0_2(val released: Boolean) {
    fun c(continuation: Continuation<Any?>): Any? = released
}
