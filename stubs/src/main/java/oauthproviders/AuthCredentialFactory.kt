// Stand-in for the auth SDK's OAuth provider builder: the provider id and the auth instance it signs in with.
package oauthproviders

import com.google.firebase.auth.FirebaseAuth

class AuthCredentialFactory(@JvmField val providerId: String, @JvmField val auth: FirebaseAuth)
