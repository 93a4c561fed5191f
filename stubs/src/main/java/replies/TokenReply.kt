// Stand-in for the social-login plugin's success reply carrying the access token.
package replies

import sdk.LoginToken

class TokenReply(val token: LoginToken)
