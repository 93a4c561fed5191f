// Stand-in for the auth plugin's message records (sent to Dart as lists) and its registry of credentials handed out by id.
package authmessages

import authmodel.AuthCredential

/**
 * Like the other records here except UserRecordBuilder, this has no toList or fromList, unlike the
 * pigeon-generated messages, and its fields take null where generated setters of required fields
 * throw.
 */
class ActionCodeInfo {
    @JvmField var url: String? = null
    @JvmField var iosBundleId: String? = null
    @JvmField var dynamicLinkDomain: String? = null
    @JvmField var handleCodeInApp = false
    @JvmField var androidPackageName: String? = null
    @JvmField var androidInstallApp = false
    @JvmField var androidMinimumVersion: String? = null
    @JvmField var linkDomain: String? = null
}

class AuthCredentialRecord {
    @JvmField var providerId: String? = null
    @JvmField var signInMethod: String? = null
    @JvmField var nativeId: Long? = null
    @JvmField var accessToken: String? = null
}

class AdditionalUserInfoRecord {
    @JvmField var isNewUser: Boolean? = null
    @JvmField var providerId: String? = null
    @JvmField var username: String? = null
    @JvmField var authorizationCode: String? = null
    @JvmField var profile: Map<String, Any?>? = null
}

class UserCredentialRecord {
    @JvmField var user: UserRecord? = null
    @JvmField var additionalUserInfo: AdditionalUserInfoRecord? = null
    @JvmField var credential: AuthCredentialRecord? = null
}

class UserRecord {
    lateinit var userInfo: UserRecordBuilder
    lateinit var providerData: List<Any?>
}

/** The user details message. */
class UserRecordBuilder {
    /**
     * A null uid is kept here, while the generated message's setter throws for it.
     */
    @JvmField var uid: String? = null
    @JvmField var displayName: String? = null
    @JvmField var email: String? = null
    @JvmField var photoUrl: String? = null
    @JvmField var phoneNumber: String? = null
    @JvmField var isAnonymous: Boolean? = null
    @JvmField var isEmailVerified: Boolean? = null
    @JvmField var providerId: String? = null
    @JvmField var tenantId: String? = null
    @JvmField var refreshToken: String? = null
    @JvmField var creationTimestamp: Long? = null
    @JvmField var lastSignInTimestamp: Long? = null

    fun toList(): ArrayList<Any?> = arrayListOf(
        uid, email, displayName, photoUrl, phoneNumber, isAnonymous, isEmailVerified,
        providerId, tenantId, refreshToken, creationTimestamp, lastSignInTimestamp,
    )
}

class MultiFactorRecord {
    @JvmField var displayName: String? = null
    @JvmField var enrollmentTimestamp: Double? = null
    @JvmField var factorId: String? = null
    @JvmField var uid: String? = null
    @JvmField var phoneNumber: String? = null
}

class TokenClaimsRecord {
    @JvmField var token: String? = null
    @JvmField var expirationTimestamp: Long? = null
    @JvmField var authTimestamp: Long? = null
    @JvmField var issuedAtTimestamp: Long? = null
    @JvmField var signInProvider: String? = null
    @JvmField var claims: Map<String, Any?>? = null
    @JvmField var signInSecondFactor: String? = null
}

object FirebaseAuthCredentialRegistry {
    @JvmField
    val credentials = HashMap<Int, AuthCredential>()
}
