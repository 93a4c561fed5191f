// Stand-in for the Compose runtime's composition-local map types: key, held value and the map of both.
package runtime

import androidx.compose.runtime.CompositionLocal

typealias LocalKey = CompositionLocal<*>

class LocalValueHolder(@JvmField val value: Any?)

interface LocalValueMap {
    operator fun get(key: LocalKey): LocalValueHolder?
}
