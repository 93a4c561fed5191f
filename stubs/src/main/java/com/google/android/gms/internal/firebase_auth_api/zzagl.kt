// Stand-in for an obfuscated auth SDK check: whether the app's options allow web sign-in with Facebook.
package com.google.android.gms.internal.firebase_auth_api

import firebase.AppInstance

object zzagl {
    @JvmStatic
    fun zza(app: AppInstance): Boolean = app.options["facebookWebSignIn"] == true
}
