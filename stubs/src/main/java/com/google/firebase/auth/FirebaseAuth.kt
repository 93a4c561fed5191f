// Stand-in for the auth SDK's entry point; sign-in itself is a service and is not rebuilt. [a] is the app it belongs to.
package com.google.firebase.auth

class FirebaseApp(@JvmField val name: String, @JvmField val options: Map<String, Any?>)

class FirebaseAuth(@JvmField val a: FirebaseApp)
