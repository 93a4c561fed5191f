// Stand-in for an event channel whose upstream is a flow of values.
package events

import kotlinx.coroutines.flow.Flow

class EventChannel(@JvmField val upstream: Flow<Any?>)
