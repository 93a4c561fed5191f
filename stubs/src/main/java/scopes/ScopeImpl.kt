// Stand-in for Compose's composition coroutine scope.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ScopeImpl(override val coroutineContext: CoroutineContext) : CoroutineScope
