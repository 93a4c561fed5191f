// Stand-in for the auth SDK's sign-in result and user implementation: the data a user record is built from.
package authinternal

import android.net.Uri
import authmodel.AuthCredential
import authmodel.UserProviderInfoHolder

class AdditionalUserInfo(@JvmField val isNewUser: Boolean, @JvmField val providerId: String?, @JvmField val profile: Map<String, Any?>)

/** A sign-in result (the AuthResult role). */
class UserDataRecord(
    @JvmField val additionalUserInfo: AdditionalUserInfo?,
    @JvmField val credential: AuthCredential?,
    @JvmField val user: UserProviderInfoHolder?,
)

class UserProfileData(
    @JvmField val uid: String?,
    @JvmField val email: String?,
    @JvmField val displayName: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val isEmailVerified: Boolean,
    private val photoUri: Uri?,
) {
    fun getPhotoUri(): Uri? = photoUri
}

class UserMetadata(@JvmField val creationTimestamp: Long, @JvmField val lastSignInTimestamp: Long)

/** The SDK's user: its profile, metadata and provider infos. */
class UserRecordSource(
    @JvmField val data: UserProfileData,
    @JvmField val metadata: UserMetadata?,
    @JvmField val providerInfos: List<*>?,
    private val anonymous: Boolean,
    private val tenantId: String?,
) : UserProviderInfoHolder {
    override fun isAnonymous() = anonymous

    override fun getTenantId() = tenantId
}
