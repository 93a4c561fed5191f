// Stand-in for the bank-connection SDK's partner-auth steps: the loading reducer, session creation, and the observe and restore steps.
package authtasks

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import kotlin.coroutines.Continuation
import mavericks.state.Async

/** Puts the call's progress into the state. */
class LoadingReducer : Function2<SharedPartnerAuthState, Async, SharedPartnerAuthState> {
    override fun invoke(state: SharedPartnerAuthState, async: Async): SharedPartnerAuthState =
        SharedPartnerAuthState(state.activeAuthSession).also { it.payload = async }

    companion object {
        @JvmField val instance = LoadingReducer()
    }
}

/** Creates a new auth session; the service is not reached, so each one is numbered. */
class CreateBlock(private val viewModel: PartnerAuthViewModel, private val completion: Continuation<*>?) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? = "authsess_" + ++viewModel.created
}

/** Keeps each created session in the view model. */
class ObserveTask(private val viewModel: PartnerAuthViewModel, private val completion: Continuation<*>?) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(session: Any?, continuation: Continuation<Unit>): Any? {
        viewModel.sessions.add(session)
        return Unit
    }
}

/** Keeps each restored session in the view model. */
class RestoreTask(private val viewModel: PartnerAuthViewModel, private val completion: Continuation<*>?) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(session: Any?, continuation: Continuation<Unit>): Any? {
        viewModel.sessions.add("restored:$session")
        return Unit
    }
}
