// Stand-in for Firebase Auth's reCAPTCHA configuration: the providers whose calls need a token.
package com.google.android.gms.internal.firebase_auth_api

class zzahs(private val enforcedProviders: Set<String>) {
    fun zzc(provider: String): Boolean = provider in enforcedProviders
}
