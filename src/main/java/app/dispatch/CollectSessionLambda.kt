/*
 * Hands CollectItemsLambda, bound to the same presenter, to EventScopes.withEventScope together
 * with the session context it receives.
 */
package app.dispatch

import events.EventScopes
import input.SessionContext

class CollectSessionLambda(val owner: SessionPresenter) : suspend (SessionContext) -> Unit {

    override suspend fun invoke(scope: SessionContext) {
        EventScopes.withEventScope(scope, CollectItemsLambda(owner))
    }
}
