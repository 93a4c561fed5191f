// Stand-in for an obfuscated auth SDK check: whether the app's options allow web sign-in with Facebook.
package com.google.android.gms.internal.firebase_auth_api

import com.google.firebase.auth.FirebaseApp

object zzagl {
    @JvmStatic
    fun zza(app: FirebaseApp): Boolean = app.options["facebookWebSignIn"] == true
}
