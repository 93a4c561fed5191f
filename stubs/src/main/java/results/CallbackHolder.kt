// Stand-in for AndroidX's registered result callback.
package results

import listeners.ResultListener

class CallbackHolder(@JvmField val callback: ResultListener)
