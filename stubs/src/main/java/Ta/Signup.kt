// Stand-in for the inline sign-up view model: its state cell, email flow, reporter, state copy and collectors.
package Ta

import Ma.Reporter
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A state value; j sets it only when it still holds the expected one. */
class Cell(initial: Any?) {
    private val flow = MutableStateFlow(initial)

    val value: Any? get() = flow.value

    fun j(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)
}

data class p_2(val email: String?, val b: Any?, val c: Boolean, val d: Boolean, val e: Any?) {
    companion object {
        /** A copy of [state]; a bit set in [mask] keeps that field (email 0, b 1, c 2, d 3, e 4). */
        @JvmStatic
        fun a(state: p_2, b: Any?, c: Boolean, d: Boolean, e: Any?, mask: Int): p_2 = p_2(
            state.email,
            if (mask and 2 != 0) state.b else b,
            if (mask and 4 != 0) state.c else c,
            if (mask and 8 != 0) state.d else d,
            if (mask and 16 != 0) state.e else e,
        )
    }
}

class o_2(@JvmField val i: Flow<String?>, @JvmField val d: Reporter) : ViewModel() {
    @JvmField val l = Cell(p_2(null, null, false, false, null))
    @JvmField var p = false
    @JvmField val q = 1000L
    @JvmField val calls = ArrayList<Any?>()
}

/** A callback of the view model: kind 0 state changed, kind 1 valid email entered. */
class k_2(private val vm: o_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        vm.calls.add((if (kind == 0) "stateChanged:" else "validEmail:") + value)
    }
}

/** Collects the email flow: each email reports a state change, and one with an @ a valid email. */
class c_2(
    private val emails: Flow<String?>, private val debounce: Long, private val onState: (Any?) -> Unit,
    private val onValid: (Any?) -> Unit, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emails.collect { email ->
            onState(email)
            if (email != null && email.contains('@')) onValid(email)
        }
    }
}

class n_2(private val vm: o_2, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.calls.add("observeSignup")
    }
}

/** The user's input to the sheet. */
data class B_2(val value: String)
