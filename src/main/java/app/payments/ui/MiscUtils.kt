/*
 * Collects static helpers plus a few instance methods: view alpha and visibility tweaks done
 * through platform calls or reflection, auth error and reCAPTCHA task handling, bank account and
 * session-parameter building, a persisted-events file, web view channel registration, Compose
 * layout pieces, constraint packing and integer, byte and ASCII helpers. The companion object
 * holds the state the view helpers share: cached reflected fields with their fetched flags, and a
 * switch that turns the transition-alpha path off after it fails once. Several helpers build on
 * each other: exactBounds and fixedWidth call packConstraints, which calls constraintBits;
 * countPartitions relies on binomial; jsonToList and jsonToMap call each other; parseEvents and
 * persistEvents work on the same private file.
 */
package app.payments.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.Composer
import authexception.AuthException
import authexception.MultiFactorAuthException
import authexception.UserCollisionException
import authexception.WeakPasswordException
import authinternal.RecaptchaContinuation
import authplugin.AuthPluginState
import authplugin.FlutterAuthError
import base.Contract
import box.BoxMeasurePolicy
import box.BoxRestartLambda
import bytes.ByteSink
import channel.BasicChannel
import codec.PigeonCodec
import collection.ArrayMapCompat
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.stripe.android.model.BankAccount
import com.stripe.android.model.StripeIntent
import composehelpers.ComposeHelpers
import constraints.ConstraintOffsets
import firebase.ApiNotAvailableException
import firebase.AppInstance
import firebase.NetworkRequestException
import firebase.TooManyRequestsException
import foundation.DisposableLambda
import foundation.Stroke
import geometry.Sizes
import graphics.OutlineShape
import graphics.SolidColorBrush
import initmode.DeferredMode
import initmode.InitializationMode
import initmode.PaymentIntentConfigMode
import initmode.PaymentIntentMode
import initmode.SetupIntentConfigMode
import initmode.SetupIntentMode
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Field
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.UUID
import json.JsonFields
import lambda.ComposableContent
import layout.LocalContainers
import layout.Materializer
import lazylayout.PinnableItem
import lazylayout.PinnedItemList
import loadstate.EmptyLoadState
import loadstate.LoadState
import loadstate.PendingLoadState
import loadstate.ValueLoadState
import locale.LocaleListWrapper
import locale.PlatformLocaleList
import mandate.MandateElement
import material.Typography
import messages.ValueMessage
import messaging.Messenger
import modifier.EmptyModifier
import modifier.UiModifier
import node.NodeConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import palette.PaletteColors
import parser.ByteReader
import paymentsheet.SheetState
import phone.CountryMetadata
import phone.PhoneNumberFormatter
import phone.PhoneNumberState
import recompose.PinnableRestartLambda
import recompose.RestartLambda
import resources.StringResources
import runtime.Composables
import runtime.ComposerConstants
import runtime.Effects
import runtime.UpdaterScope
import snapshot.SnapshotScope
import snapshot.Snapshots
import stringformat.TwoValueMessage
import stripemodel.BankAccountModel
import stripemodel.CaptureMethod
import stripemodel.DeferredIntentMode
import stripemodel.DeferredIntentParams
import stripemodel.DeferredIntentSessionParams
import stripemodel.ElementsSessionParams
import stripemodel.NewCardSelection
import stripemodel.PaymentIntentSessionParams
import stripemodel.PaymentMode
import stripemodel.SelectionParams
import stripemodel.SetupIntentSessionParams
import stripemodel.SetupMode
import textui.TextComposables
import themecolors.ColorStateLists
import tint.TintArray
import uistate.EmptyUiState
import uistate.PendingUiState
import uistate.UiState
import uistate.ValueUiState
import utility.Streams
import webview.ViewApiHandler
import webview.ViewProxyApi

/**
 * Subclasses must implement register, getRecaptchaTask and provide; getTaskWithRecaptcha calls
 * getRecaptchaTask on its fallback path.
 */
public abstract class MiscUtils : Contract {
	/**
	 * Sets the transition alpha of the view, falling back to the plain alpha when the platform
	 * method is missing.
	 */
	open fun setTransitionAlpha(
			view: View,
			alpha: Float) {
		// The flag lives in the companion, so one NoSuchMethodError here also sends
		// getTransitionAlpha and every later call on any instance straight to plain alpha.
		if (transitionAlphaEnabled) {
			try {
				view.setTransitionAlpha(alpha)
				return
			} catch (e: NoSuchMethodError) {
				// The flag stays false from here on, so the platform method is never tried again
				// and the error is thrown at most once.
				transitionAlphaEnabled = false
			}
		}
		// Reached after a failed attempt or once the flag is already off, so the view's alpha
		// always gets set one way or the other.
		view.setAlpha(alpha)
	}

	/**
	 * Writes the visibility bits of the view directly into its hidden mViewFlags field.
	 */
	open fun setViewVisibility(
			view: View,
			visibility: Int) {
		// The reflective lookup runs only on the first call; later calls reuse the cached field,
		// or do nothing if the lookup failed.
		if (!viewFlagsFetched) {
			try {
				viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
				viewFlagsField!!.setAccessible(true)
			} catch (ignored: NoSuchFieldException) {
				Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
			}
			// The flag is set even when the field was not found, so a missing field leads to one
			// log line, not one per call.
			viewFlagsFetched = true
		}
		val field = viewFlagsField
		if (field != null) {
			try {
				val flags = field.getInt(view)
				// Only the bits in VISIBILITY_MASK are replaced and every other flag bit is kept.
				// Example: flags 0x15 with visibility 0x08 gives (0x15 and not 0x0C) = 0x11, then
				// or 0x08 = 0x19. A visibility value with bits outside the mask would set those
				// bits too.
				field.setInt(view,
						visibility or (flags and VISIBILITY_MASK.inv()))
			} catch (ignored: IllegalAccessException) {
			}
		}
	}

	/**
	 * Returns the transition alpha of the view, or its plain alpha when the platform method is
	 * missing.
	 */
	open fun getTransitionAlpha(view: View): Float {
		// Uses the same companion flag as setTransitionAlpha, so a failure in either method turns
		// this path off for both.
		if (transitionAlphaEnabled) {
			try {
				return view.getTransitionAlpha()
			} catch (e: NoSuchMethodError) {
				transitionAlphaEnabled = false
			}
		}
		return view.getAlpha()
	}

	/**
	 * Picks one of two task chains. If the holder from auth.n() has a config whose zzc check
	 * passes for EMAIL_PASSWORD_PROVIDER, the holder's verify task runs, then the continuation,
	 * then a BasicChannel. Otherwise getRecaptchaTask(null) runs first and a BasicChannel fallback
	 * carrying auth, email, action and continuation comes after it.
	 */
	open fun getTaskWithRecaptcha(
			auth: FirebaseAuth,
			email: String?,
			recaptcha: RecaptchaAction): Task<*> {
		val continuation = RecaptchaContinuation(3)
		continuation.owner = this
		val configHolder = auth.n()
		if (configHolder != null) {
			// The config is read and checked while holding the holder's lock, so the decision sees
			// one consistent config. A null config counts as not enabled.
			val enabled = synchronized(configHolder.lock) {
				val config = configHolder.config
				config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
			}
			if (enabled) {
				// Passes false along with the email and action to verify; continueWithTask adds
				// each later step only after the previous task finishes.
				val task = configHolder.verify(email, false, recaptcha)
				val next = BasicChannel(2, email, configHolder, recaptcha, continuation)
				return task.continueWithTask(continuation).continueWithTask(next)
			}
		}
		// Reached when there is no holder or the provider check fails; the fields are set on the
		// fallback before it is chained.
		val task = getRecaptchaTask(null)
		val fallback = BasicChannel(1, false)
		fallback.action = recaptcha
		fallback.auth = auth
		fallback.email = email
		fallback.continuation = continuation
		return task.continueWithTask(fallback)
	}

	abstract fun register(key: String, callback: Function1<*, *>): MiscUtils

	/**
	 * Called with a null action on the fallback path of getTaskWithRecaptcha.
	 */
	abstract fun getRecaptchaTask(action: String?): Task<Any?>

	abstract fun provide(): Any?

	public companion object {
		@JvmField
		public var alphaField: Field? = null

		@JvmField
		public var alphaFieldFetched: Boolean = false

		@JvmField
		public var viewClass: Class<*>? = null

		@JvmField
		public var viewClassFetched: Boolean = false

		@JvmField
		public var transitionAlphaField: Field? = null

		@JvmField
		public var transitionAlphaFetched: Boolean = false

		@JvmField
		public var layoutFlagsField: Field? = null

		@JvmField
		public var layoutFlagsFetched: Boolean = false

		// Filled on the first setViewVisibility call; stays null if the lookup failed, and
		// setViewVisibility then does nothing.
		@JvmField
		public var viewFlagsField: Field? = null

		// Records that the lookup was attempted, separately from whether it succeeded, so a
		// missing field is not looked up again.
		@JvmField
		public var viewFlagsFetched: Boolean = false

		// Starts true and is only ever set to false, never back to true, by the transition-alpha
		// getter and setter.
		@JvmField
		public var transitionAlphaEnabled: Boolean = true

		// The bits of mViewFlags that setViewVisibility overwrites; all other bits are copied back
		// unchanged.
		private const val VISIBILITY_MASK: Int = 0x0C

		@JvmStatic
		fun hashLong(value: Long): Int {
			// Xors the high 32 bits into the low 32 and then truncates. Example: 0x1_0000_0002 xor
			// 0x1 = 0x1_0000_0003, which truncates to 3.
			return (value xor (value ushr 32)).toInt()
		}

		@JvmStatic
		fun invalidCredentialError(): FlutterAuthError {
			return FlutterAuthError("INVALID_CREDENTIAL",
					"The supplied auth credential is malformed, has expired or is not currently supported.", null)
		}

		@JvmStatic
		fun isLargeFontScale(context: Context): Boolean {
			// The bound is inclusive: a font scale of exactly 1.3 counts as large.
			return context.resources.configuration.fontScale >= 1.3f
		}

		@JvmStatic
		public fun exactLog2(x: Int): Int {
			val mode = RoundingMode.UNNECESSARY
			// Zero and negative inputs are rejected before any rounding logic runs.
			if (x <= 0) {
				throw IllegalArgumentException(ValueMessage.build(x, "x (", ") must be > 0"))
			}
			when (mode) {
				// mode is fixed to UNNECESSARY, so this branch runs; it passes
				// CommonUtils.checkRounding whether x is a power of two, meaning x has exactly one
				// bit set.
				RoundingMode.UNNECESSARY -> CommonUtils.checkRounding((x > 0) and ((x - 1 and x) == 0))
				RoundingMode.DOWN, RoundingMode.FLOOR -> {
				}
				RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
				RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
					val leadingZeros = Integer.numberOfLeadingZeros(x)
					return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
				}
				else -> throw AssertionError()
			}
			// For a power of two this is the index of its only set bit. Example: x = 8 has 28
			// leading zeros, giving 31 - 28 = 3.
			return 31 - Integer.numberOfLeadingZeros(x)
		}

		@JvmStatic
		fun wrapTo16Bits(value: Int): Int {
			// Maps any Int into 0..65535. Kotlin's % keeps the sign of the dividend, so a negative
			// remainder is shifted up: -1 % 65536 = -1, which becomes 65535, and 70000 becomes
			// 4464.
			val remainder = value % 65536
			if (remainder >= 0) {
				return remainder
			}
			return remainder + 65536
		}

		@JvmStatic
		fun noCurrentUserError(): FlutterAuthError {
			return FlutterAuthError("NO_CURRENT_USER", "No user currently signed in.", null)
		}

		@JvmStatic
		fun parseBankAccount(json: JSONObject): BankAccountModel {
			// Each text field is read through JsonFields.optString. The enum fields are matched by
			// code, and country gets extra checks.
			val id = JsonFields.optString("id", json)
			val accountHolderName = JsonFields.optString("account_holder_name", json)
			val accountHolderTypeCode = JsonFields.optString("account_holder_type", json)
			var accountHolderType: BankAccount.Type? = null
			// Takes the first Type constant whose a equals the code; if none matches, the type
			// stays null and no error is raised.
			for (candidate in BankAccount.Type.values()) {
				if (candidate.a == accountHolderTypeCode) {
					accountHolderType = candidate
					break
				}
			}
			val bankName = JsonFields.optString("bank_name", json)
			var country: String? = json.optString("country")
			// An absent, empty or literal "null" country becomes null.
			if (country == null || "null" == country || country.length == 0) {
				country = null
			}
			// Only two-character values are kept, so "USA" or "U" becomes null even though it is
			// present.
			if (country == null || country.length != 2) {
				country = null
			}
			val currency = JsonFields.optCurrencyCode(json)
			val fingerprint = JsonFields.optString("fingerprint", json)
			val last4 = JsonFields.optString("last4", json)
			val routingNumber = JsonFields.optString("routing_number", json)
			val statusCode = JsonFields.optString("status", json)
			var status: BankAccount.Status? = null
			// Same lookup as the holder type: the first matching status, or null.
			for (candidate in BankAccount.Status.values()) {
				if (candidate.a == statusCode) {
					status = candidate
					break
				}
			}
			return BankAccountModel(id, accountHolderName, accountHolderType, bankName, country, currency,
					fingerprint, last4, routingNumber, status)
		}

		@JvmStatic
		fun parseError(e: Exception?): FlutterAuthError {
			var code = "UNKNOWN"
			if (e == null) {
				return FlutterAuthError("UNKNOWN", null, null)
			}
			var message = e.message
			val details = HashMap<String, Any?>()
			// The resolver and its session are stored in AuthPluginState under new random UUIDs.
			// Those ids are returned in the output map together with the app name and the hint
			// list, and the error keeps the exception's own code and localized message.
			if (e is MultiFactorAuthException) {
				val output = HashMap<String, Any?>()
				val resolver = e.resolver
				val hints = resolver.getHints()
				val sessionId = UUID.randomUUID().toString()
				AuthPluginState.multiFactorSessions.put(sessionId, resolver.session)
				val resolverId = UUID.randomUUID().toString()
				AuthPluginState.multiFactorResolvers.put(resolverId, resolver)
				val hintList = ArrayList<Any?>()
				for (info in CommonUtils.toMultiFactorInfoList(hints)) {
					hintList.add(info.toList())
				}
				val app = FirebaseAuth.getInstance(AppInstance.getInstance(resolver.appName)).a
				app.checkNotDeleted()
				output["appName"] = app.name
				output["multiFactorHints"] = hintList
				output["multiFactorSessionId"] = sessionId
				output["multiFactorResolverId"] = resolverId
				return FlutterAuthError(e.errorCode, e.localizedMessage, output)
			}
			// Network, API and rate-limit errors are detected on the exception or its direct cause
			// only; a cause nested deeper is not checked.
			if (e is NetworkRequestException || e.cause is NetworkRequestException) {
				return FlutterAuthError("network-request-failed",
						"A network error (such as timeout, interrupted connection or unreachable host) has occurred.", null)
			}
			if (e is ApiNotAvailableException || e.cause is ApiNotAvailableException) {
				return FlutterAuthError("api-not-available", "The requested API is not available.", null)
			}
			if (e is TooManyRequestsException || e.cause is TooManyRequestsException) {
				return FlutterAuthError("too-many-requests",
						"We have blocked all requests from this device due to unusual activity. Try again later.", null)
			}
			// These two checks look only at message text, so they run before the generic
			// AuthException mapping and replace its code.
			if (e.message != null && e.message!!
							.startsWith("Cannot create PhoneAuthCredential without either verificationProof")) {
				return FlutterAuthError("invalid-verification-code",
						"The verification ID used to create the phone auth credential is invalid.", null)
			}
			if (message != null && message.contains("User has already been linked to the given provider.")) {
				return FlutterAuthError("PROVIDER_ALREADY_LINKED",
						"User has already been linked to the given provider.", null)
			}
			// Without an AuthException the code stays UNKNOWN but the original message is kept.
			if (e is AuthException) {
				code = e.errorCode
			}
			// For a weak password, the reason replaces the exception message.
			if (e is WeakPasswordException) {
				message = e.reason
			}
			// Only the values that are present go into details, so details can be empty.
			if (e is UserCollisionException) {
				val email = e.email
				if (email != null) {
					details["email"] = email
				}
				val credential = e.updatedCredential
				if (credential != null) {
					details["authCredential"] = CommonUtils.credentialToMap(credential)
				}
			}
			return FlutterAuthError(code, message, details)
		}

		/** Reads the persisted app events and deletes the file afterwards. */
		@JvmStatic
		@Synchronized
		public fun parseEvents(): PersistedEvents {
			// Synchronized on the companion, so concurrent reads do not overlap. The file is
			// deleted in finally whether or not reading worked, so a stored set of events is
			// returned at most once.
			val context = SdkContext.getApplicationContext()
			var events: PersistedEvents? = null
			var ois: ObjectInputStream? = null
			try {
				val fileStream = context.openFileInput("AppEventsLogger.persistedevents")
				// Wraps the buffered file stream in MovedClassObjectInputStream before reading the
				// single stored object.
				ois = MovedClassObjectInputStream(BufferedInputStream(fileStream), 0)
				events = ois.readObject() as PersistedEvents
			} catch (t: FileNotFoundException) {
				// Expected if no file exists, make a new empty set of events.
			} catch (t: Exception) {
				Log.w("B4.i",
						"Got unexpected exception while reading events: ",
						t)
			} finally {
				Streams.closeQuietly(ois)
				try {
					// Runs even after a failed read, so a file that cannot be read is dropped
					// rather than tried again.
					context.getFileStreamPath("AppEventsLogger.persistedevents")
							.delete()
				} catch (t: Exception) {
					Log.w("B4.i",
							"Got unexpected exception when removing events file: ",
							t)
				}
			}
			// A missing, unreadable or empty file gives a fresh PersistedEvents, never null.
			return events ?: PersistedEvents()
		}

		@JvmStatic
		fun readPcrFromPacket(packet: ByteReader, startOfPacket: Int, pcrPid: Int): Long {
			// Returns -9223372036854775807 for every case that yields no value; callers must
			// compare against it. The reader is moved to startOfPacket first, so its earlier
			// position does not matter.
			packet.setPosition(startOfPacket)
			// At least five bytes are needed: four for the header int and one for the length byte
			// read below.
			if (packet.bytesLeft() < 5) {
				return -9223372036854775807L
			}
			val header = packet.readInt()
			// Bit 23 of the header, 0x800000, being set rejects the packet.
			if ((0x800000 and header) != 0) {
				return -9223372036854775807L
			}
			// Bits 8 to 20 form a 13-bit id that must equal pcrPid. Example: header 0x47010030
			// gives (0x010000) shr 8 = 0x100.
			if ((0x1fff00 and header) shr 8 != pcrPid) {
				return -9223372036854775807L
			}
			// Needs header bit 0x20 set, a length byte of at least 7, seven more bytes available,
			// and bit 0x10 in the following flag byte. The reads are chained with && so each byte
			// is consumed only if the earlier checks passed.
			if ((header and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7
					&& (packet.readUnsignedByte() and 0x10) == 16) {
				val bytes = ByteArray(6)
				packet.readBytes(bytes, 0, 6)
				// Builds a 33-bit value: 8 bits each from bytes 0 to 3 at shifts 25, 17, 9 and 1,
				// plus the top bit of byte 4. The other six bits of byte 4 and all of byte 5 are
				// read but not used.
				return ((bytes[0].toLong() and 0xffL) shl 25) or ((bytes[1].toLong() and 0xffL) shl 17) or
						((bytes[2].toLong() and 0xffL) shl 9) or ((bytes[3].toLong() and 0xffL) shl 1) or
						((bytes[4].toLong() and 0xffL) shr 7)
			}
			return -9223372036854775807L
		}

		@JvmStatic
		fun persistEvents(events: PersistedEvents) {
			// Writes the whole set as one serialized object, replacing what was there; parseEvents
			// reads it back as a single object.
			val context = SdkContext.getApplicationContext()
			var stream: ObjectOutputStream? = null
			try {
				// MODE_PRIVATE replaces any existing file.
				stream = ObjectOutputStream(BufferedOutputStream(context.openFileOutput(
						"AppEventsLogger.persistedevents", Context.MODE_PRIVATE)))
				stream.writeObject(events)
			} catch (t: Throwable) {
				// After any failure, the file is deleted so a partly written object is not left
				// for parseEvents to read.
				Log.w("B4.i", "Got unexpected exception while persisting events: ", t)
				try {
					context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
				} catch (ignored: Exception) {
				}
			} finally {
				Streams.closeQuietly(stream)
			}
		}

		@JvmStatic
		fun setUpViewApi(binaryMessenger: Messenger, api: ViewProxyApi?) {
			// One codec is shared by all six channels: the api registrar's codec when api is
			// present, else a new PigeonCodec(1).
			val codec = api?.registrar?.codec() ?: PigeonCodec(1)
			// Each channel gets a ViewApiHandler with its own index, 0 to 5 in the order the
			// channels are created, so the channel order and these indices must stay matched.
			val scrollTo = BasicChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.View.scrollTo",
					codec, null, 11)
			if (api != null) {
				scrollTo.setMessageHandler(ViewApiHandler(api, 0))
			} else {
				// With a null api every channel's handler is set to null, which unregisters the
				// six names on this messenger.
				scrollTo.setMessageHandler(null)
			}
			val scrollBy = BasicChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.View.scrollBy",
					codec, null, 11)
			if (api != null) {
				scrollBy.setMessageHandler(ViewApiHandler(api, 1))
			} else {
				scrollBy.setMessageHandler(null)
			}
			val getScrollPosition = BasicChannel(binaryMessenger,
					"dev.flutter.pigeon.webview_flutter_android.View.getScrollPosition", codec, null, 11)
			if (api != null) {
				getScrollPosition.setMessageHandler(ViewApiHandler(api, 2))
			} else {
				getScrollPosition.setMessageHandler(null)
			}
			val setVerticalScrollBarEnabled = BasicChannel(binaryMessenger,
					"dev.flutter.pigeon.webview_flutter_android.View.setVerticalScrollBarEnabled", codec, null, 11)
			if (api != null) {
				setVerticalScrollBarEnabled.setMessageHandler(ViewApiHandler(api, 3))
			} else {
				setVerticalScrollBarEnabled.setMessageHandler(null)
			}
			val setHorizontalScrollBarEnabled = BasicChannel(binaryMessenger,
					"dev.flutter.pigeon.webview_flutter_android.View.setHorizontalScrollBarEnabled", codec, null, 11)
			if (api != null) {
				setHorizontalScrollBarEnabled.setMessageHandler(ViewApiHandler(api, 4))
			} else {
				setHorizontalScrollBarEnabled.setMessageHandler(null)
			}
			val setOverScrollMode = BasicChannel(binaryMessenger,
					"dev.flutter.pigeon.webview_flutter_android.View.setOverScrollMode", codec, null, 11)
			if (api != null) {
				setOverScrollMode.setMessageHandler(ViewApiHandler(api, 5))
			} else {
				setOverScrollMode.setMessageHandler(null)
			}
		}

		@JvmStatic
		fun canInteract(state: SheetState): Boolean {
			// Interaction requires both an enabled primary button and no processing in progress.
			return state.primaryButton.enabled && !state.processing.active
		}

		@JvmStatic
		fun shrinkSize(delta: Float, size: Long): Long {
			// Reduces width and height by delta, clamping each at 0, and passes both to d_2.b.
			// Example: width 10, height 4, delta 6 gives 4 and 0.
			return com.bumptech.glide.d_2.b(Math.max(0.0f, Sizes.width(size) - delta),
					Math.max(0.0f, Sizes.height(size) - delta))
		}

		@JvmStatic
		fun toSessionParams(mode: InitializationMode): ElementsSessionParams {
			// Intent modes carry their client secret; every result includes the default locale's
			// language tag, read when the call is made.
			if (mode is PaymentIntentMode) {
				return PaymentIntentSessionParams(mode.clientSecret, Locale.getDefault().toLanguageTag())
			}
			if (mode is SetupIntentMode) {
				return SetupIntentSessionParams(mode.clientSecret, Locale.getDefault().toLanguageTag())
			}
			if (mode !is DeferredMode) {
				throw NoWhenBranchMatchedException()
			}
			// Deferred modes build a PaymentMode or SetupMode from the configuration's mode, then
			// wrap it with the payment method types and onBehalfOf.
			val intentMode = mode.configuration.mode
			val onSession = StripeIntent.Usage.OnSession
			val offSession = StripeIntent.Usage.OffSession
			val deferredMode: DeferredIntentMode
			if (intentMode is PaymentIntentConfigMode) {
				val amount = intentMode.amount
				val setupFutureUse = intentMode.setupFutureUse
				val usage = if (setupFutureUse != null) {
					// The mapping depends on enum ordinals: 0 is on-session and 1 is off-session.
					// Reordering that enum would change the result, and a third constant would
					// throw.
					when (setupFutureUse.ordinal) {
						0 -> onSession
						1 -> offSession
						else -> throw NoWhenBranchMatchedException()
					}
				} else {
					null
				}
				// Ordinals 0, 1 and 2 map to Automatic, AutomaticAsync and Manual; any other value
				// throws.
				val captureMethod = when (intentMode.captureMethod.ordinal) {
					0 -> CaptureMethod.Automatic
					1 -> CaptureMethod.AutomaticAsync
					2 -> CaptureMethod.Manual
					else -> throw NoWhenBranchMatchedException()
				}
				deferredMode = PaymentMode(amount, intentMode.currency, usage, captureMethod)
			} else {
				if (intentMode !is SetupIntentConfigMode) {
					throw NoWhenBranchMatchedException()
				}
				val currency = intentMode.currency
				val usage = when (intentMode.setupFutureUse.ordinal) {
					0 -> onSession
					1 -> offSession
					else -> throw NoWhenBranchMatchedException()
				}
				deferredMode = SetupMode(currency, usage)
			}
			val configuration = mode.configuration
			val params = DeferredIntentParams(deferredMode, configuration.paymentMethodTypes, configuration.onBehalfOf)
			return DeferredIntentSessionParams(Locale.getDefault().toLanguageTag(), params)
		}

		@JvmStatic
		@Throws(JSONException::class)
		fun jsonToList(array: JSONArray): ArrayList<Any?> {
			val list = ArrayList<Any?>()
			// Nested arrays and objects are converted recursively through jsonToList and
			// jsonToMap; all other values are added as returned by get.
			for (i in 0 until array.length()) {
				var value: Any? = array.get(i)
				if (value is JSONArray) {
					value = jsonToList(value)
				} else if (value is JSONObject) {
					value = jsonToMap(value)
				}
				list.add(value)
			}
			return list
		}

		/** Lower-cases the ASCII letters of the string. */
		@JvmStatic
		fun toLowerCaseAscii(s: String): String {
			// Returns the same instance when there are no uppercase ASCII letters; a copy is made
			// only at the first one found.
			val length = s.length
			var i = 0
			while (i < length) {
				val c = s[i]
				if (c >= 'A' && c <= 'Z') {
					val chars = s.toCharArray()
					while (i < length) {
						val ch = chars[i]
						if (ch >= 'A' && ch <= 'Z') {
							// Xor with 0x20 flips the case bit of an ASCII letter: 'B' (0x42)
							// becomes 'b' (0x62). Characters outside A to Z, non-ASCII ones
							// included, are left as they are.
							chars[i] = (ch.code xor 0x20).toChar()
						}
						i++
					}
					return String(chars)
				}
				i++
			}
			return s
		}

		@JvmStatic
		@Throws(JSONException::class)
		fun jsonToMap(json: JSONObject): ArrayMapCompat {
			val map = ArrayMapCompat(0)
			val keys = json.keys()
			while (keys.hasNext()) {
				val key = keys.next()
				// The conversion is recursive, and JSONObject.NULL becomes a real null, so the map
				// never holds the sentinel. Keys keep the iterator's order as they are put into
				// ArrayMapCompat.
				var value: Any? = json.get(key)
				if (value is JSONArray) {
					value = jsonToList(value)
				} else if (value is JSONObject) {
					value = jsonToMap(value)
				} else if (value == JSONObject.NULL) {
					value = null
				}
				map.put(key, value)
			}
			return map
		}

		/** Upper-cases the ASCII letters of the string. */
		@JvmStatic
		fun toUpperCaseAscii(s: String): String {
			// Mirror of toLowerCaseAscii: no copy is made unless a lowercase ASCII letter appears,
			// and only a to z are flipped.
			val length = s.length
			var i = 0
			while (i < length) {
				val c = s[i]
				if (c >= 'a' && c <= 'z') {
					val chars = s.toCharArray()
					while (i < length) {
						val ch = chars[i]
						if (ch >= 'a' && ch <= 'z') {
							chars[i] = (ch.code xor 0x20).toChar()
						}
						i++
					}
					return String(chars)
				}
				i++
			}
			return s
		}

		@JvmStatic
		fun writeInt(value: Int, sink: ByteSink) {
			// Writes big-endian, most significant byte first: 0x01020304 becomes 01 02 03 04.
			sink.write((value ushr 24).toByte())
			sink.write((value ushr 16).toByte())
			sink.write((value ushr 8).toByte())
			sink.write(value.toByte())
		}

		@JvmStatic
		fun xor(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, length: Int) {
			// All three buffers must have at least length bytes remaining, or nothing is written.
			if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
				throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
			}
			for (i in 0 until length) {
				// Relative get and put move the position of each buffer forward by length.
				output.put((x.get().toInt() xor y.get().toInt()).toByte())
			}
		}

		@JvmStatic
		fun xor(x: ByteArray, xOffset: Int, y: ByteArray, yOffset: Int, length: Int): ByteArray {
			// Each range must fit its array: offset plus length must not exceed the size.
			if (length < 0 || x.size - length < xOffset || y.size - length < yOffset) {
				throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
			}
			// The result is always a new array of exactly length bytes. Example: x = [1, 2], y =
			// [3, 3] gives [2, 1].
			val result = ByteArray(length)
			for (i in 0 until length) {
				result[i] = (x[i + xOffset].toInt() xor y[i + yOffset].toInt()).toByte()
			}
			return result
		}

		@JvmStatic
		fun xor(x: ByteArray, y: ByteArray): ByteArray {
			// Unequal lengths throw rather than xoring a shorter prefix.
			if (x.size != y.size) {
				throw IllegalArgumentException("The lengths of x and y should match.")
			}
			return xor(x, 0, y, 0, x.size)
		}

		@JvmStatic
		fun mandateText(element: MandateElement, composer: Composer, changed: Int) {
			// The name is passed as the format argument of the string resource; a null name
			// becomes an empty string.
			composer.startRestartGroup(-839067707)
			val name = element.name
			// Shown with the palette subtitle color and the typography body style, and given a
			// modifier from a_2.k with the arguments 0 and 8.
			val text = StringResources.stringResource(2131820910, arrayOf<Any?>(name ?: ""), composer)
			val color = PaletteColors.current(composer).subtitle
			val style = Typography.current(composer).body
			TextComposables.text(text, androidx.compose.foundation.layout.a_2.k(EmptyModifier, 0.0f, 8f, 1), null,
					color, style, false, null, 0, null, composer, 48, 484)
			// If endRestartGroup returns a scope, a RestartLambda holding element and changed is
			// set as its update block.
			val scope = composer.endRestartGroup() ?: return
			scope.updateBlock = RestartLambda(element, changed, 16)
		}

		@JvmStatic
		fun pinnableItem(key: Any?, index: Int, pinnedItemList: PinnedItemList, content: ComposableContent,
				composer: Composer, changed: Int) {
			// Remembers one PinnableItem per key and pinnedItemList, updates its index and parent
			// container, and provides it as the pinnable container local for content.
			composer.startRestartGroup(-2079116560)
			composer.startReplaceableGroup(511388516)
			// A new PinnableItem is created only when key or pinnedItemList changed or nothing is
			// remembered yet; otherwise the same instance, with its pin count, is reused.
			val invalid = composer.changed(key) or composer.changed(pinnedItemList)
			var remembered = composer.rememberedValue()
			val empty = ComposerConstants.EMPTY
			if (invalid || remembered === empty) {
				remembered = PinnableItem(key, pinnedItemList)
				composer.updateRememberedValue(remembered)
			}
			composer.end(false)
			val item = remembered as PinnableItem
			val indexState = item.indexState
			val handleState = item.pinnedHandleState
			val parentState = item.parentContainerState
			// Updated on every composition, because the same key can move to a different index.
			indexState.setIntValue(index)
			val local = LocalContainers.pinnableContainer
			val parent = composer.consume(local) as PinnableItem?
			val snapshot = Snapshots.takeTransparentSnapshot(Snapshots.currentSnapshot.get() as SnapshotScope?, null, false)
			// The parent state is changed inside a transparent snapshot that is made current. The
			// previous snapshot is restored before the snapshot is disposed, as the nested finally
			// blocks ensure.
			try {
				val previous = snapshot.makeCurrent()
				try {
					// The current item's pins follow a change of parent: while it holds pins, the
					// old handle is released, the new parent is pinned and becomes the handle.
					if (parent !== parentState.value as PinnableItem?) {
						parentState.value = parent
						if (item.pinsCountState.getIntValue() > 0) {
							val handle = handleState.value as PinnableItem?
							handle?.release()
							parent?.pin()
							handleState.value = parent
						}
					}
				} finally {
					SnapshotScope.restoreCurrent(previous)
				}
			} finally {
				snapshot.dispose()
			}
			composer.startReplaceableGroup(1157296644)
			val itemChanged = composer.changed(item)
			var effect = composer.rememberedValue()
			// The disposable effect is keyed on item, so a new PinnableItem gets a new effect and
			// the old one is disposed.
			if (itemChanged || effect === empty) {
				effect = DisposableLambda(item, 19)
				composer.updateRememberedValue(effect)
			}
			composer.end(false)
			Effects.disposableEffect(item, effect as Function1<*, *>, composer)
			// Provides this item as the container local, so content composed below sees it as its
			// parent.
			Composables.provideLocals(arrayOf(local.provides(item)), content, composer, ((changed shr 6) and 0x70) or 8)
			val scope = composer.endRestartGroup() ?: return
			scope.updateBlock = PinnableRestartLambda(key, index, pinnedItemList, content, changed)
		}

		@JvmStatic
		fun box(modifier: UiModifier, content: ComposableContent, composer: Composer, changed: Int) {
			composer.startRestartGroup(-2105228848)
			// When the masked change bits equal 18 and the composer is skipping, the whole body is
			// skipped; otherwise the node is created or reused and updated.
			if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 0x5b) == 18 && composer.isSkipping()) {
				composer.skipToGroupEnd()
			} else {
				val measurePolicy = BoxMeasurePolicy
				composer.startReplaceableGroup(-1323940314)
				val compositeKeyHash = composer.compoundKeyHash
				val localMap = composer.currentCompositionLocalMap()
				val factory = NodeConstants.constructor
				val materialized = Materializer.materializerOf(modifier)
				composer.startReusableNode()
				// A new node is created only while inserting; on recomposition the existing node
				// is reused.
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				Composables.updateNode(composer, measurePolicy, NodeConstants.setMeasurePolicy)
				Composables.updateNode(composer, localMap, NodeConstants.setLocals)
				val setKeyHash = NodeConstants.setCompositeKeyHash
				// The key hash is written only on insert or when the remembered value differs from
				// it, which avoids a redundant update.
				if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
					ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
				}
				ComposeHelpers.invokeMaterialized(0, materialized, UpdaterScope(composer), composer, 2058660585)
				// Content is composed inside the node after the materialized modifier has been
				// applied.
				content.invoke(composer, 6)
				// end(true) closes the reusable node; the end(false) calls close replaceable
				// groups. The order must balance the starts above.
				composer.end(false)
				composer.end(true)
				composer.end(false)
			}
			val scope = composer.endRestartGroup() ?: return
			scope.updateBlock = BoxRestartLambda(modifier, content, changed, 0)
		}

		@JvmStatic
		public fun constraintBits(length: Int): Int {
			// The bound is strict. Examples: 8190 needs 13 bits, 8191 needs 15, 20000 needs 15,
			// and 300000 throws.
			return when {
				length < 8191 -> 13
				length < 32767 -> 15
				length < 65535 -> 16
				length < 262143 -> 18
				else
				 -> throw IllegalArgumentException(
						"Can't represent a size of $length in Constraints"
				)
			}
		}

		@JvmStatic
		fun border(modifier: UiModifier, border: Stroke, shape: OutlineShape): UiModifier {
			val width = border.width
			val brush = border.brush
			// Uses the stroke's width and brush as given; the overload below wraps a color in a
			// SolidColorBrush first.
			return modifier.then(BorderModifierNodeElement(width, brush, shape))
		}

		@JvmStatic
		fun border(modifier: UiModifier, width: Float, color: Long, shape: OutlineShape): UiModifier {
			val brush = SolidColorBrush(color)
			return modifier.then(BorderModifierNodeElement(width, brush, shape))
		}

		@JvmStatic
		fun checkedAdd(a: Int, b: Int): Int {
			// The sum is done in Long, where it cannot overflow, and then compared after
			// narrowing. Example: Int.MAX_VALUE + 1 = 2147483648 narrows to -2147483648, which
			// differs, so it throws.
			val sum = a.toLong() + b
			val result = sum.toInt()
			if (sum != result.toLong()) {
				throw ArithmeticException(TwoValueMessage.build("overflow: checkedAdd(", a, b, ", ", ")"))
			}
			return result
		}

		@JvmStatic
		public fun binomial(
				a: Int,
				b: Int): Int {
			var a = a
			var b = b
			var result: Int
			val bmin: Int

			val minus = a - b
			// Uses C(a, b) = C(a, a - b): b becomes the larger of b and a - b, and bmin the
			// smaller. Only a - b factors are multiplied and only bmin divisors are used.
			bmin = if (minus > b) {
				val smaller = b
				b = minus
				smaller
			} else minus
			result = 1
			var t = 1
			// Multiplies a, a - 1, down to b + 1, dividing by 1, 2, and so on as it goes. Example:
			// binomial(5, 2) gives 5 / 1 = 5, then 20 / 2 = 10. Intermediate values are plain Int
			// products.
			while (a > b) {
				result *= a
				if (t <= bmin) {
					result /= t
					t++
				}
				a--
			}
			// Applies any divisors left over after the multiplications are done.
			while (t <= bmin) {
				result /= t
				t++
			}
			return result
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		public fun concatBytes(
				vararg buffers: ByteArray): ByteArray {
			var totalLen = 0
			for (buffer in buffers) {
				// The check is made before adding, so the running total never wraps; if it would
				// pass Int.MAX_VALUE, nothing is allocated.
				if (totalLen > Integer.MAX_VALUE - buffer.size) {
					throw GeneralSecurityException("exceeded size limit")
				}
				totalLen += buffer.size
			}
			// With no arguments, or only empty arrays, the result is an empty array.
			val result = ByteArray(totalLen)
			var pos = 0
			for (buffer in buffers) {
				System.arraycopy(buffer, 0, result, pos, buffer.size)
				pos += buffer.size
			}
			return result
		}

		@JvmStatic
		fun toUiState(state: LoadState): UiState {
			// Each load state maps one to one onto a UI state; a state of any other type throws.
			if (state is EmptyLoadState) {
				return EmptyUiState
			}
			if (state is PendingLoadState) {
				return PendingUiState
			}
			if (state !is ValueLoadState) {
				throw NoWhenBranchMatchedException()
			}
			return ValueUiState(state.value)
		}

		/** Packs the width and height bounds into one Long; the low two bits select the bit layout. */
		@JvmStatic
		public fun packConstraints(
				minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
			// An unbounded maximum (Int.MAX_VALUE) is sized by its minimum, since the stored
			// maximum below is then 0 and needs no bits.
			val calculatedMaxHeight: Int = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
			val heightBits = constraintBits(calculatedMaxHeight)
			val calculatedMaxWidth: Int = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
			val widthBits = constraintBits(calculatedMaxWidth)

			// Both fields must fit in 31 bits together. Example: width 18 bits and height 16 bits
			// gives 34, which throws.
			if (heightBits + widthBits > 31) {
				throw IllegalArgumentException(TwoValueMessage.build("Can't represent a width of ", calculatedMaxWidth,
						calculatedMaxHeight, " and height of ", " in Constraints"))
			}
			val tag: Long
			// The two-bit tag records the width layout and indexes
			// ConstraintOffsets.minHeightOffsets to find where the height fields start.
			tag = when (widthBits) {
				13 -> 3L
				18 -> 1L
				15 -> 2L
				16 -> 0L
				else -> error("Should only have the provided constants.")
			}
			// A bounded maximum is stored as max + 1, which frees 0 to mean unbounded. Example:
			// exactBounds(100, 50) stores 101 for width, 51 for height, and 100 shl 2 or 3 = 403
			// in the low bits.
			val maxWidthValue = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
			val maxHeightValue = if (maxHeight == Int.MAX_VALUE) 0 else maxHeight + 1
			val minHeightOffset = ConstraintOffsets.minHeightOffsets[tag.toInt()]
			return (maxWidthValue.toLong() shl 33) or
					(tag or (minWidth.toLong() shl 2)) or
					(minHeight.toLong() shl minHeightOffset) or (maxHeightValue.toLong() shl (minHeightOffset + 31))
		}

		@JvmStatic
		fun describeValue(value: Any, message: String): String {
			return message + " value: " + value
		}

		@JvmStatic
		fun createPhoneNumberState(initialValue: String, countryCode: String?): PhoneNumberState {
			// Formatter choice: a given countryCode wins; with no code, a leading "+" lets the
			// prefix pick the region; otherwise the input is returned as it is.
			val hasPrefix = initialValue.startsWith("+")
			var formatter: PhoneNumberFormatter? = null
			if (countryCode == null && hasPrefix) {
				// Looks up the region of the shortest "+..." prefix (at most four characters) that is known.
				var region: String? = null
				// Prefix lengths 2, 3 and 4 are tried in turn, and only while the prefix is
				// shorter than the input's last index, so at least one digit is left after it.
				var prefixLength = 1
				while (region == null && prefixLength < initialValue.lastIndex && prefixLength < 4) {
					prefixLength++
					val prefix = initialValue.substring(0, prefixLength)
					val locales = LocaleListWrapper(PlatformLocaleList(LocaleList.getAdjustedDefault()))
					val matching = LinkedHashMap<Any?, Any?>()
					for (entry in PhoneNumberFormatter.allCountries.entries) {
						if (entry.value.prefix == prefix) {
							matching[entry.key] = entry.value
						}
					}
					val regions = ArrayList<String>(matching.size)
					for (entry in matching.entries) {
						regions.add((entry.value as CountryMetadata).regionCode)
					}
					// Among countries sharing the prefix, the first one whose region appears in
					// the device locale list, taken in locale order, is chosen; if none appears,
					// the first match is used.
					if (regions.isNotEmpty()) {
						val size = locales.impl.localeList.size()
						var index = 0
						while (true) {
							if (index >= size) {
								region = regions.first()
								break
							}
							val locale = locales.get(index)!!
							if (regions.contains(locale.country)) {
								region = locale.country
								break
							}
							index++
						}
					}
				}
				if (region != null) {
					formatter = CommonUtils.formatterForRegion(region)
				}
			} else if (countryCode != null) {
				formatter = CommonUtils.formatterForRegion(countryCode)
			}
			// The formatter's prefix is removed before formatting and again from the result, so
			// the stored number never carries it, and the region code comes from the formatter.
			if (formatter != null) {
				val prefix = formatter.prefix()
				val formatted = formatter.format(initialValue.removePrefix(prefix))
				return PhoneNumberState(formatted.removePrefix(prefix), formatter.countryCode(), false, 12)
			}
			return PhoneNumberState(initialValue, countryCode, false, 12)
		}

		@JvmStatic
		public fun ceilDiv(
				x: Int,
				y: Int): Int {
			val mode = RoundingMode.CEILING
			if (y == 0) {
				throw ArithmeticException("/ by zero")
			}
			val rem: Int
			// Integer division truncates toward zero. Example: 7 / 2 = 3 with remainder 1, and -7
			// / 2 = -3 with remainder -1.
			var div = x / y
			rem = x - y * div // equal to x % y
			if (rem == 0) {
				return div
			}

			/*
       * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN.  We just have to
       * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
       * x / y.
       */
			val signum: Int = 1 or ((x xor y) shr (Integer.SIZE - 1))
			val increment: Boolean = when (mode) {
				RoundingMode.UNNECESSARY -> {
					CommonUtils.checkRounding(rem == 0)
					false
				}
				RoundingMode.DOWN -> false
				RoundingMode.FLOOR -> signum < 0
				RoundingMode.UP -> true
				RoundingMode.CEILING -> signum > 0
				RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
					val absRem = Math.abs(rem)
					val cmpRemToHalfDivisor = absRem - (Math.abs(y) - absRem)
					if (cmpRemToHalfDivisor == 0) false else cmpRemToHalfDivisor > 0
				}
				else -> throw AssertionError()
			}
			// With mode CEILING, div moves up by one only when the signs agree. Example: 7 / 2
			// becomes 4, while -7 / 2 stays -3, which is already the ceiling of -3.5.
			if (increment) {
				div += signum
			}
			return div
		}

		@JvmStatic
		fun equalsIgnoreCaseAscii(s: String, other: String): Boolean {
			val length = s.length
			// The same instance is equal to itself; different lengths are never equal.
			if (s !== other) {
				if (length == other.length) {
					for (i in 0 until length) {
						val c = s[i]
						val otherChar = other[i]
						if (c != otherChar) {
							// Or with 0x20 folds case, then subtracting 97 maps a to z onto 0 to
							// 25; anything else wraps to 26 or above and fails. Example: 'A' and
							// 'a' both give 0, while '@' gives 0xFFFF and does not match '`'.
							val folded = ((c.code or 0x20) - 97).toChar()
							if (folded >= '\u001a' || folded != ((otherChar.code or 0x20) - 97).toChar()) {
								return false
							}
						}
					}
					return true
				}
				return false
			}
			return true
		}

		@JvmStatic
		public fun exactBounds(
				width: Int,
				height: Int): Long {
			// Both sides are fixed: min equals max for width and for height.
			require(width >= 0 && height >= 0) {
				"width(" + width +
						") and height(" + height + ") must be >= 0"
			}
			return packConstraints(width, width, height, height)
		}

		@JvmStatic
		public fun fixedWidth(width: Int): Long {
			require(width >= 0) { "width($width) must be >= 0" }
			// Height is left open: a minimum of 0 and an unbounded maximum, stored as 0.
			return packConstraints(width, width, 0, Int.MAX_VALUE)
		}

		@JvmStatic
		fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
			// A non-zero resource id is resolved through ColorStateLists first; the array's own
			// list is used only when that gives nothing or there is no id.
			if (array.hasValue(index)) {
				val resourceId = array.getResourceId(index, 0)
				if (resourceId != 0) {
					val list = ColorStateLists.get(context, resourceId)
					if (list != null) {
						return list
					}
				}
			}
			return array.getColorStateList(index)
		}

		@JvmStatic
		fun getColorStateList(context: Context, tintArray: TintArray, index: Int): ColorStateList? {
			val typedArray = tintArray.typedArray
			// Same order as the TypedArray overload, but the fallback goes through the TintArray.
			if (typedArray.hasValue(index)) {
				val resourceId = typedArray.getResourceId(index, 0)
				if (resourceId != 0) {
					val list = ColorStateLists.get(context, resourceId)
					if (list != null) {
						return list
					}
				}
			}
			return tintArray.getColorStateList(index)
		}

		@JvmStatic
		fun labelOf(selection: SelectionParams): String? {
			// Only a NewCardSelection has a label; every other selection gives null.
			if (selection is NewCardSelection) {
				return selection.label
			}
			return null
		}

		/** Resolves theme attribute references before reading the dimension. */
		@JvmStatic
		fun getDimensionPixelSize(context: Context, array: TypedArray, index: Int, defaultValue: Int): Int {
			val value = TypedValue()
			// An attribute reference's data is an attribute id, resolved against the current
			// theme.
			if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
				val themed = context.theme.obtainStyledAttributes(intArrayOf(value.data))
				val dimensionPixelSize = themed.getDimensionPixelSize(0, defaultValue)
				// The themed TypedArray is recycled before returning, once its single value has
				// been read.
				themed.recycle()
				return dimensionPixelSize
			}
			return array.getDimensionPixelSize(index, defaultValue)
		}

		@JvmStatic
		fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
			// A non-zero resource id goes through c_2.L first; if that gives null, the array's own
			// drawable is returned.
			if (array.hasValue(index)) {
				val resourceId = array.getResourceId(index, 0)
				if (resourceId != 0) {
					val drawable = com.bumptech.glide.c_2.L(context, resourceId)
					if (drawable != null) {
						return drawable
					}
				}
			}
			return array.getDrawable(index)
		}

		/** Counts the element-width combinations that come before the given widths. */
		@JvmStatic
		public fun countPartitions(
				elements: IntArray,
				maxWidth: Int,
				hasDebt: Boolean): Int {
			// Gives the position of elements among all sequences of positive widths of the same
			// length and sum, in lexicographic order. At each position it counts the sequences
			// that share the prefix and have a smaller width there. Example: [2, 1] with a large
			// maxWidth and no debt returns 1, after [1, 2].
			var sum = 0
			for (width in elements) {
				sum += width
			}
			val n = elements.size
			var result = 0
			var narrowMask = 0
			var pos = 0
			while (true) {
				val last = n - 1
				// The last width is fixed by the remaining sum, so there is nothing to count at
				// it.
				if (pos >= last) {
					return result
				}
				val bit = 1 shl pos
				narrowMask = narrowMask or bit
				var minusK = 1
				// Tries every smaller width minusK at pos; when elements[pos] is 1 there is none
				// and the loop is skipped.
				while (minusK < elements[pos]) {
					val remaining = sum - minusK
					val y = n - pos
					val k = y - 2
					// C(remaining - 1, y - 2) counts the ways to split remaining into y - 1
					// positive widths for the positions after pos.
					var count = binomial(remaining - 1, k)
					// narrowMask is 0 only when every earlier element was wider than 1 and this is
					// not the first candidate at pos. The bit for pos is set before the loop and
					// cleared after its first pass, and it stays set when elements[pos] is 1.
					if (hasDebt && narrowMask == 0) {
						val rest = y - 1
						if (remaining - rest >= rest) {
							count -= binomial(remaining - y, k)
						}
					}
					// Removes the combinations in which some later width would exceed maxWidth.
					if (y - 1 > 1) {
						// Counts, for widths above maxWidth, the splits that contain that width;
						// the total is weighted by the number of later positions.
						var tooWide = 0
						var width = remaining - k
						while (width > maxWidth) {
							tooWide += binomial(remaining - width - 1, y - 3)
							width--
						}
						count -= (last - pos) * tooWide
					} else if (remaining > maxWidth) {
						count--
					}
					result += count
					minusK++
					narrowMask = narrowMask and bit.inv()
				}
				// minusK equals elements[pos] on exit, so sum becomes the total of the widths
				// after pos.
				sum -= minusK
				pos++
			}
		}
	}
}
