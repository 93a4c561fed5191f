/*
 * Short names for the node updater scope, an untyped state and a provided local.
 */
package app.runtime

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State

typealias NodeUpdater = runtime.UpdaterScope

typealias ObservedState = State<Any?>

typealias ProvidedLocal = ProvidedValue<*>
