// Stand-in for Compose's Composer type: the one composer stand-in, runtime.ComposerImpl.
package androidx.compose.runtime

typealias Composer = runtime.ComposerImpl
