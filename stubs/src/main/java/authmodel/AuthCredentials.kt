// Stand-in for the auth SDK's credentials and settings: each credential names its provider and sign-in method from what it was built with.
package authmodel

import codesettings.ActionCodeSettingsBuilder

class OAuthCredential(
    providerId: String,
    @JvmField val idToken: String?,
    @JvmField val accessToken: String?,
    @JvmField val secret: String?,
    @JvmField val authCode: String?,
    @JvmField val nonce: String?,
    @JvmField val rawNonce: String?,
) : AuthCredential(providerId, "oauth")

class TwitterCredential(@JvmField val token: String?, @JvmField val secret: String?) : AuthCredential("twitter.com", "twitter.com")

class PlayGamesCredential(@JvmField val serverAuthCode: String) : AuthCredential("playgames.google.com", "playgames.google.com")

class GoogleCredential(@JvmField val idToken: String?, @JvmField val accessToken: String?) : AuthCredential("google.com", "google.com")

class FacebookCredential(@JvmField val accessToken: String?) : AuthCredential("facebook.com", "facebook.com")

class GithubCredential(@JvmField val token: String?) : AuthCredential("github.com", "github.com")

/** A password credential, or an email-link one when [link] is set. */
class EmailAuthCredential(
    @JvmField val email: String,
    @JvmField val password: String?,
    @JvmField val link: String?,
    @JvmField val cachedState: String?,
    @JvmField val isForLinking: Boolean,
) : AuthCredential("password", if (link != null) "emailLink" else "password")

class PhoneAuthCredential private constructor(@JvmField val verificationId: String, @JvmField val smsCode: String) :
    AuthCredential("phone", "phone") {
    companion object {
        @JvmStatic
        fun create(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
    }
}

class ActionCodeSettings(builder: ActionCodeSettingsBuilder) {
    @JvmField val url: String? = builder.url
    @JvmField val iosBundleId: String? = builder.iosBundleId
    @JvmField val dynamicLinkDomain: String? = builder.dynamicLinkDomain
    @JvmField val handleCodeInApp: Boolean = builder.handleCodeInApp
    @JvmField val androidPackageName: String? = builder.androidPackageName
    @JvmField val androidInstallApp: Boolean = builder.androidInstallApp
    @JvmField val androidMinimumVersion: String? = builder.androidMinimumVersion
    @JvmField val linkDomain: String? = builder.linkDomain
}

/** The signed-in user's own record (the FirebaseUser role). */
interface UserProviderInfoHolder {
    fun isAnonymous(): Boolean

    fun getTenantId(): String?
}

/** One provider's profile of a user. */
interface UserInfoHolder {
    fun getProviderId(): String?
    fun getDisplayName(): String?
    fun getEmail(): String?
    fun isEmailVerified(): Boolean
    fun getPhoneNumber(): String?
    fun getPhotoUrl(): android.net.Uri?
    fun getUid(): String?
}

/** An ID token and its decoded claims. */
class TokenInfo(@JvmField val token: String?, @JvmField val claims: Map<String, Any?>)
