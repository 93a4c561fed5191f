// Stand-in for Firebase App Check's registrar: builds the app-check component from the four executors it is keyed to.
package com.google.firebase.appcheck

import components.ComponentLookup
import components.QualifiedKey

class AppCheckComponent(val executors: List<Any?>)

class FirebaseAppCheckRegistrar {
    companion object {
        @JvmStatic
        fun a(ui: QualifiedKey, lite: QualifiedKey, background: QualifiedKey, blocking: QualifiedKey, lookup: ComponentLookup): Any =
            AppCheckComponent(listOf(ui, lite, background, blocking).map { lookup.get(it.name) })
    }
}
