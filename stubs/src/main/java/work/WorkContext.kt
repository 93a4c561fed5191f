// Stand-in for the 3DS2 work context (the coroutine context its work runs in).
package work

import kotlin.coroutines.CoroutineContext

class WorkContext(@JvmField val context: CoroutineContext)
