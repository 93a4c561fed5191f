package app.coroutines

import kotlinx.coroutines.CoroutineScope

typealias TaskScope = CoroutineScope
