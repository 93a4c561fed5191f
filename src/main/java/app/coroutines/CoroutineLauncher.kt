/*
 * Gives coroutines.Launcher a name in this package; both are the same type.
 */
package app.coroutines

typealias CoroutineLauncher = coroutines.Launcher
