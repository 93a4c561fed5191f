// Stand-in for Compose's awaitPointerEventScope: runs a block over the scope's pointer events.
package events

import input.SessionContext
import input.SessionHolder

object EventScopes {
    suspend fun <R> withEventScope(scope: SessionContext, block: suspend (SessionHolder) -> R): R =
        block(SessionHolder(scope))
}
