/*
 * Adapts four untyped constructor values to several callback interfaces by casting them to
 * whatever types each method expects. Which method may be called therefore depends on what the
 * values hold, and a mismatch fails with a cast exception. onCompleted turns a platform login
 * result bundle into a stored access token and a success reply, or into a failure or cancellation
 * reply, logging the completion status on the way. The other methods forward the cast values to
 * static helpers.
 */
package app.callback

import android.os.Bundle
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.FirebaseAppCheckRegistrar
import components.ComponentLookup
import components.QualifiedKey
import components.RegistrarFactory
import listeners.Completion
import listeners.ResultListener
import listeners.ValueProvider
import logging.LoginBundles
import logging.LoginEvents
import login.LoginRequest
import platform.BundleDates
import platform.BundleListener
import replies.TokenReply
import results.Outcome
import safety.CrashGuard
import sdk.EnumException
import sdk.LoginToken
import sdk.TokenManager
import settings.Options
import sync.Registry
import text.Strings
import app.util.AppUtils
import java.util.Date
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

class LoginCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : ResultListener, ValueProvider, BundleListener, RegistrarFactory {

    /**
     * AccountRef.handleOutcome does all the work with the four values and the outcome.
     */
    override fun onResult(result: Any?) {
        AccountRef.handleOutcome(
            first as AccountRef,
            second as AtomicBoolean,
            third as TaskCompletionSource<*>,
            fourth as Completion,
            result as Outcome
        )
    }

    override fun onCompleted(data: Bundle?) {
        val eventName = first as String
        val logger = second as LoginEvents
        val request = third as LoginRequest
        val appId = fourth as String
        val reply = request.reply
        val cancelled = "CANCELLED"

        var errorType: String? = null
        var errorDescription: String? = null
        if (data != null) {
            errorType = data.getString("com.facebook.platform.status.ERROR_TYPE")
            errorDescription = data.getString("com.facebook.platform.status.ERROR_DESCRIPTION")
        }
        val eventSink = logger.appEvents
        // An error type wins over any token data in the same bundle and yields a FAILED reply
        // rather than CANCELLED.
        if (errorType != null) {
            val error = EnumException(Strings.concat(errorType, ": ", errorDescription))
            // Status logging is skipped once CrashGuard reports the logger as broken, and any
            // throwable from it is recorded, so a logging failure cannot stop the reply.
            if (!CrashGuard.isBroken(logger)) {
                try {
                    val bundle = LoginBundles.create(eventName)
                    bundle.putString("2_result", "error")
                    bundle.putString("5_error_message", error.toString())
                    eventSink.logEvent("fb_mobile_login_status_complete", bundle)
                } catch (e: Throwable) {
                    CrashGuard.record(e, logger)
                }
            }
            reply.error("FAILED", error.message, null)
            return
        }
        // A null bundle carries no error, so it counts as the user cancelling.
        if (data == null) {
            logger.logCancellation(eventName)
            reply.error(cancelled, "User has cancelled login with facebook", null)
            return
        }
        val accessTokenStr = data.getString("com.facebook.platform.extra.ACCESS_TOKEN")
        // Date(0) is the fallback for a missing expiry, here and for the data access expiry below.
        val expirationDate = BundleDates.readDate(data, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0))
        val grantedPermissions = data.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
        val signedRequest = data.getString("signed request")
        val graphDomain = data.getString("graph_domain")
        val dataAccessExpirationTime = BundleDates.readDate(data, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0))
        // The user id comes only from a non-empty signed request.
        val userIdFromSignedRequest = if (signedRequest == null || signedRequest.length == 0) null else AppUtils.userIdFromSignedRequest(signedRequest)
        // A missing token, permission list or user id is reported as a cancellation, not as an
        // error.
        if (accessTokenStr == null || accessTokenStr.length == 0 || grantedPermissions == null || grantedPermissions.isEmpty() || userIdFromSignedRequest == null || userIdFromSignedRequest.length == 0) {
            logger.logCancellation(eventName)
            reply.error(cancelled, "User has cancelled login with facebook", null)
            return
        }
        val token = LoginToken(accessTokenStr, appId, userIdFromSignedRequest, grantedPermissions, null, null, null, expirationDate, null, dataAccessExpirationTime, graphDomain)
        // Installed as current before the refresh, the success log and the reply.
        TokenManager.holder.getInstance().setCurrentToken(token, true)
        AppUtils.refreshAccessToken()
        if (!CrashGuard.isBroken(logger)) {
            try {
                val bundle = LoginBundles.create(eventName)
                bundle.putString("2_result", "success")
                eventSink.logEvent("fb_mobile_login_status_complete", bundle)
            } catch (e: Throwable) {
                CrashGuard.record(e, logger)
            }
        }
        reply.success(TokenReply(token))
    }

    /**
     * Casts the four values to QualifiedKey and hands them with the lookup to the registrar
     * helper, returning its result.
     */
    override fun registerComponents(componentRegistrar: ComponentLookup): Any? {
        return FirebaseAppCheckRegistrar.a(
            first as QualifiedKey,
            second as QualifiedKey,
            third as QualifiedKey,
            fourth as QualifiedKey,
            componentRegistrar
        )
    }

    /**
     * Returns what Registry.collect builds from the registry, key set, item list and options held
     * in the four values.
     */
    override fun get(): Any? {
        val registry = first as Registry
        val keys = second as HashSet<*>
        val items = third as List<*>
        val options = fourth as Options
        return Registry.collect(registry, keys, items, options)
    }
}
