// Stand-in for the social-login SDK's access token.
package sdk

import java.util.Date

class LoginToken(
    val token: String,
    val applicationId: String,
    val userId: String,
    val permissions: Collection<String>?,
    val declinedPermissions: Collection<String>?,
    val expiredPermissions: Collection<String>?,
    val source: String?,
    val expires: Date?,
    val lastRefresh: Date?,
    val dataAccessExpirationTime: Date?,
    val graphDomain: String?,
)
