// Stand-in for Firebase Auth: one instance per app (a), with n() its reCAPTCHA config holder when one was fetched.
package com.google.firebase.auth

import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import firebase.AppInstance

class FirebaseAuth private constructor(@JvmField val a: AppInstance) {
    @JvmField
    var recaptchaConfig: RecaptchaConfigHolder? = null

    fun n(): RecaptchaConfigHolder? = recaptchaConfig

    companion object {
        private val instances = HashMap<AppInstance, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: AppInstance): FirebaseAuth = synchronized(instances) { instances.getOrPut(app) { FirebaseAuth(app) } }
    }
}

/** The fetched reCAPTCHA config; verify hands out a token for the action and email. */
class RecaptchaConfigHolder(@JvmField var config: zzahs?) {
    @JvmField
    val lock = Any()
    var verifications = 0
        private set

    fun verify(email: String?, forceRefresh: Boolean, action: RecaptchaAction): Task<String?> {
        verifications++
        return Tasks.forResult("${action.action}:$email:$verifications")
    }
}
