// Stand-in for the coroutines library's scope type (obfuscated name).
package vd

typealias F_2 = kotlinx.coroutines.CoroutineScope
