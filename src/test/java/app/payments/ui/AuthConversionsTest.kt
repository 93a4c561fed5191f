/*
 * Tests the conversions between Firebase Auth SDK objects and the plugin's message types. Maps
 * coming from Dart become credentials, credentials and users become records, action-code info
 * becomes settings, and throwables become error lists. Two helpers build user data: provider makes
 * one provider entry, and user wraps a profile, metadata, a provider list, an anonymous flag and a
 * tenant. A credential sent out as a record can come back by its native id, so one test
 * round-trips a credential through toAuthCredentialRecord and credentialFromMap.
 */
package app.payments.ui

import android.net.Uri
import apierrors.ApiError
import authinternal.AdditionalUserInfo
import authinternal.UserDataRecord
import authinternal.UserMetadata
import authinternal.UserProfileData
import authinternal.UserRecordSource
import authmessages.ActionCodeInfo
import authmodel.GoogleCredential
import authmodel.OAuthCredential
import authmodel.PhoneUserInfo
import authmodel.TokenInfo
import authmodel.UserInfoHolder
import authmodel.UserProviderInfo
import com.google.firebase.auth.FirebaseAuth
import firebase.AppInstance
import flutterapi.ErrorWithDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthConversionsTest {
    /**
     * Builds one provider entry whose id, uid and photo vary per test. The uid may be null, and
     * the other fields are fixed so converted maps can be compared whole.
     */
    private fun provider(id: String, uid: String?, photo: Uri?) = object : UserInfoHolder {
        override fun getProviderId() = id
        override fun getDisplayName() = "Ann"
        override fun getEmail() = "ann@example.com"
        override fun isEmailVerified() = true
        override fun getPhoneNumber() = null
        override fun getPhotoUrl() = photo
        override fun getUid() = uid
    }

    /**
     * Wraps a profile with the given uid, metadata with creation time 10 and last sign-in 20, the
     * given provider list, an anonymous flag of false and the tenant. The profile photo is an
     * empty URI.
     */
    private fun user(uid: String?, providers: List<*>?) = UserRecordSource(
        UserProfileData(uid, "ann@example.com", "Ann", "+100", true, Uri.parse("")),
        UserMetadata(10L, 20L),
        providers,
        false,
        "tenant",
    )

    @Test
    fun dartMapBecomesTheCredentialOfItsSignInMethod() {
        val methods = mapOf(
            "twitter.com" to mapOf("accessToken" to "a", "secret" to "s"),
            "playgames.google.com" to mapOf("serverAuthCode" to "code"),
            "google.com" to mapOf("idToken" to "i"),
            "facebook.com" to mapOf("accessToken" to "a"),
            "oauth" to mapOf("providerId" to "apple.com", "idToken" to "", "accessToken" to "a"),
            "phone" to mapOf("verificationId" to "v", "smsCode" to "1234"),
            "password" to mapOf("email" to "a@b.c", "secret" to "pw"),
            "github.com" to mapOf("accessToken" to "a"),
            "emailLink" to mapOf("email" to "a@b.c", "emailLink" to "https://link"),
        )
        // Each map gets its own key as signInMethod, and the credential built from it must report
        // that same method back. The result therefore follows the map's insertion order.
        val found = methods.map { (method, fields) -> AppUtils.credentialFromMap(fields + ("signInMethod" to method))!!.getSignInMethod() }
        assertEquals(listOf("twitter.com", "playgames.google.com", "google.com", "facebook.com", "oauth", "phone", "password", "github.com", "emailLink"), found)
        // An unrecognized sign-in method yields null rather than an error.
        assertNull(AppUtils.credentialFromMap(mapOf("signInMethod" to "unknown")))
        // Missing fields are rejected.
        assertThrows(NullPointerException::class.java) { AppUtils.credentialFromMap(mapOf("signInMethod" to "password", "email" to "a@b.c")) }
        // An oauth entry with only an empty idToken fails with IllegalArgumentException, while the
        // entry above that also has an accessToken succeeds.
        assertThrows(IllegalArgumentException::class.java) { AppUtils.credentialFromMap(mapOf("signInMethod" to "oauth", "providerId" to "x", "idToken" to "")) }
        // With no signInMethod at all, the lookup throws NullPointerException instead of returning
        // null.
        assertThrows(NullPointerException::class.java) { AppUtils.credentialFromMap(emptyMap<String, Any>()) }
    }

    @Test
    fun tokenLooksUpTheCredentialSentOutAsNativeId() {
        val credential = OAuthCredential("apple.com", "id", "access", null, null, null, null)
        val record = AppUtils.toAuthCredentialRecord(credential)!!
        assertEquals(listOf("apple.com", "oauth", "access"), listOf(record.providerId, record.signInMethod, record.accessToken))
        // The record carries the credential's native id as text. Passing it back as token returns
        // the very same credential object, even though a different signInMethod is given
        // alongside.
        assertSame(credential, AppUtils.credentialFromMap(mapOf("token" to record.nativeId!!.toInt(), "signInMethod" to "google.com")))
        // A GoogleCredential's record leaves accessToken null, and a null credential gives no
        // record at all.
        assertNull(AppUtils.toAuthCredentialRecord(GoogleCredential("i", "a"))!!.accessToken)
        assertNull(AppUtils.toAuthCredentialRecord(null))
        // A token matching no stored credential raises ErrorWithDetails with code NO_CURRENT_USER.
        val error = assertThrows(ErrorWithDetails::class.java) { AppUtils.credentialFromMap(mapOf("token" to record.nativeId!!.toInt() + 1)) }
        assertEquals("NO_CURRENT_USER", error.code)
    }

    @Test
    fun actionCodeSettingsAndProviderBuilder() {
        val info = ActionCodeInfo().apply {
            url = "https://app"
            androidPackageName = "app.pkg"
            androidInstallApp = true
            handleCodeInApp = true
        }
        val settings = AppUtils.toActionCodeSettings(info)
        assertEquals(listOf("https://app", "app.pkg", true, true), listOf(settings.url, settings.androidPackageName, settings.androidInstallApp, settings.handleCodeInApp))
        // Install flag is ignored without a package name.
        assertEquals(false, AppUtils.toActionCodeSettings(ActionCodeInfo().apply { url = "u"; androidInstallApp = true }).androidInstallApp)
        // Settings with no url set are rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AppUtils.toActionCodeSettings(ActionCodeInfo()) }

        val auth = FirebaseAuth.getInstance(AppInstance.getInstance("auth-test"))
        assertEquals("github.com", AppUtils.newCredentialFactory("github.com", auth).providerId)
        // facebook.com is refused until the auth app's options hold facebookWebSignIn set to true.
        // The next lines set it, and the same call then succeeds.
        assertThrows(IllegalArgumentException::class.java) { AppUtils.newCredentialFactory("facebook.com", auth) }
        auth.a.options["facebookWebSignIn"] = true
        assertEquals("facebook.com", AppUtils.newCredentialFactory("facebook.com", auth).providerId)
        // An empty provider id is refused.
        assertThrows(IllegalArgumentException::class.java) { AppUtils.newCredentialFactory("", auth) }
    }

    @Test
    fun sdkObjectsBecomePluginMessages() {
        val github = UserDataRecord(
            AdditionalUserInfo(true, "github.com", mapOf("login" to "octo")),
            GoogleCredential("i", null),
            user("u1", listOf(provider("firebase", "f", null), provider("google.com", null, Uri.parse("https://p")))),
        )
        // Converts the additional info, the credential and the user together, and the username
        // comes from the profile's login entry.
        val message = AppUtils.toUserCredentialRecord(github)
        assertEquals(listOf(true, "github.com", "octo"), listOf(message.additionalUserInfo!!.isNewUser, message.additionalUserInfo!!.providerId, message.additionalUserInfo!!.username))
        assertEquals("google.com", message.credential!!.providerId)
        val info = message.user!!.userInfo
        // An empty photo URI is reported as null; timestamps come from the metadata.
        assertEquals(listOf("u1", null, "tenant", 10L, 20L, false), listOf(info.uid, info.photoUrl, info.tenantId, info.creationTimestamp, info.lastSignInTimestamp, info.isAnonymous))
        val providers = message.user!!.providerData
        // The entry with provider id firebase is dropped, leaving only the google.com one.
        assertEquals(1, providers.size)
        // The null provider uid becomes an empty string, the photo URI becomes its string form,
        // and an isAnonymous entry is added.
        assertEquals(mapOf("displayName" to "Ann", "email" to "ann@example.com", "isEmailVerified" to true, "phoneNumber" to null, "photoUrl" to "https://p", "uid" to "", "providerId" to "google.com", "isAnonymous" to false), providers[0])
        // With no user source the record's user is null. Here the additional info holds
        // screen_name and the credential is null.
        assertNull(AppUtils.toUserCredentialRecord(UserDataRecord(AdditionalUserInfo(false, "twitter.com", mapOf("screen_name" to "t")), null, null)).user)
        // toUserInfoList pairs the user info, as a list, with the provider data.
        assertEquals(listOf(info.toList(), providers), AppUtils.toUserInfoList(message.user!!))

        // A null uid is rejected, and so is a null provider list; both throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { AppUtils.toUserRecord(user(null, emptyList<Any>())) }
        assertThrows(IllegalStateException::class.java) { AppUtils.toUserRecord(user("u", null)) }

        val claims = AppUtils.toTokenClaimsRecord(TokenInfo("tok", mapOf("auth_time" to 1, "exp" to 3, "iat" to 2, "firebase" to mapOf("sign_in_provider" to "password"))))
        // Claim times in seconds become milliseconds: auth_time 1 gives 1000, exp 3 gives 3000 and
        // iat 2 gives 2000. sign_in_provider is read from the nested firebase map, and the absent
        // second factor stays null.
        assertEquals(listOf("tok", 1000L, 3000L, 2000L, "password", null), listOf(claims.token, claims.authTimestamp, claims.expirationTimestamp, claims.issuedAtTimestamp, claims.signInProvider, claims.signInSecondFactor))
    }

    @Test
    fun multiFactorInfosNeedAUid() {
        val totp = UserProviderInfo("t1", "app", 5L, "totp")
        // Each multi-factor info becomes a MultiFactorRecord, and enrollment times become doubles,
        // so 4L becomes 4.0.
        val records = AppUtils.toUserInfoRecords(arrayListOf(PhoneUserInfo("p1", "phone", 4L, "+1"), totp)).map { it as authmessages.MultiFactorRecord }
        // The phone factor keeps its number, while the totp factor reports null.
        assertEquals(listOf("phone", "+1", 4.0, "totp", null, 5.0), listOf(records[0].factorId, records[0].phoneNumber, records[0].enrollmentTimestamp, records[1].factorId, records[1].phoneNumber, records[1].enrollmentTimestamp))
        // A factor without a uid is rejected with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { AppUtils.toUserInfoRecords(arrayListOf(PhoneUserInfo(null, "phone", 4L, "+1"))) }
    }

    @Test
    fun throwablesBecomeErrorLists() {
        // An ErrorWithDetails keeps its code, message and details, while an ApiError keeps its
        // code and message with null details.
        assertEquals(listOf("code", "message", "details"), AppUtils.toErrorList(ErrorWithDetails("code", "message", "details")))
        assertEquals(listOf("code", "message", null), AppUtils.toApiErrorList(ApiError("code", "message")))
        for (list in listOf(AppUtils.toErrorList(IllegalStateException("bad")), AppUtils.toApiErrorList(IllegalStateException("bad")))) {
            // Any other throwable becomes its toString, its simple class name, and a string
            // starting with the cause and stack trace. Both converters give the same shape.
            assertEquals(listOf("java.lang.IllegalStateException: bad", "IllegalStateException"), list.take(2))
            assertTrue((list[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: bad"))
        }
    }
}
