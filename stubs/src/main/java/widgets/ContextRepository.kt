// Stand-in for the payment SDK's repository bound to a context, a key and a work context.
package widgets

import android.content.Context
import kotlin.coroutines.CoroutineContext

class ContextRepository(val context: Context, val key: String?, val workContext: CoroutineContext)
