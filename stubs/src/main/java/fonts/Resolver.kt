// Stand-in for Compose's font resolver: a lookup request and the resolved state.
package fonts

import androidx.compose.runtime.State

data class LookupRequest(val first: Any?, val value: Any?, val kind: Int, val mode: Int, val key: Any?)

fun interface Resolver {
    fun resolve(request: LookupRequest): State<*>
}
