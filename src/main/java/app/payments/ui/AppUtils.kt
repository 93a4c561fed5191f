/*
 * Gathers unrelated static helpers under one abstract base whose instances differ by an integer
 * kind. The Firebase Auth helpers turn argument maps into credentials and turn credentials, users
 * and token claims into record objects. toAuthCredentialRecord stores each credential in
 * FirebaseAuthCredentialRegistry under its hash code, and credentialFromMap resolves that code
 * from a "token" entry, so a credential must go out before it can come back. The Compose helpers
 * walk focus node chains, place selection handles and build the bank account form, where
 * UsBankAccountForm picks one of four screens from view model state. Other helpers parse Stripe
 * next actions, reject finished intents, sample bit grids and register web settings channels.
 */
package app.payments.ui

import actions.CallbackAction
import activities.ThemedActivity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import apierrors.ApiError
import authinternal.UserDataRecord
import authinternal.UserRecordSource
import authmessages.ActionCodeInfo
import authmessages.AdditionalUserInfoRecord
import authmessages.AuthCredentialRecord
import authmessages.FirebaseAuthCredentialRegistry
import authmessages.MultiFactorRecord
import authmessages.TokenClaimsRecord
import authmessages.UserCredentialRecord
import authmessages.UserRecord
import authmessages.UserRecordBuilder
import authmodel.ActionCodeSettings
import authmodel.AuthCredential
import authmodel.EmailAuthCredential
import authmodel.FacebookCredential
import authmodel.GithubCredential
import authmodel.GoogleCredential
import authmodel.OAuthCredential
import authmodel.PhoneAuthCredential
import authmodel.PhoneUserInfo
import authmodel.PlayGamesCredential
import authmodel.TokenInfo
import authmodel.TwitterCredential
import authmodel.UserInfoHolder
import authmodel.UserProviderInfo
import authmodel.UserProviderInfoHolder
import bankform.AccountDetailsContent
import bankform.BankFormArguments
import bankform.BankFormViewModel
import bankform.BankIcons
import bankform.BillingDetailsRestart
import bankform.BillingDetailsState
import bankform.LinkedAccountState
import bankform.PhoneFieldContent
import bankform.SavedAccountState
import bankform.ScreenState
import bankform.VerificationState
import billing.AddressCollectionMode
import billing.CollectionMode
import bitmatrix.BitGrid
import bitmatrix.Perspective
import callbacks.DrawRestart
import callbacks.ItemProviderKey
import callbacks.StateLambda
import channels.BasicMessageChannel
import checkboxes.CheckboxUi
import clicks.SingleClickFactory
import codecs.ChannelNull
import codesettings.ActionCodeSettingsBuilder
import collection.MutableVector
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzagl
import com.google.firebase.auth.FirebaseAuth
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.model.StripeIntent
import composables.AccountLinkRestart
import app.compose.lambdas2.ComposableLambdaImpl
import app.compose.lambdas2.ComposableLambdas
import composeutil.ComposeHelpers
import creationextras.CreationExtrasDefaults
import customization.LabelCustomization
import customization.LabelCustomizationImpl
import elements.FieldController
import elements.SaveForFutureUseElement
import factories.FormViewModelFactory
import factories.ListSemanticsAction
import flows.StateSource
import flutterapi.ErrorWithDetails
import focus.FocusNode
import focus.FocusOwnerHolder
import focus.FocusStateImpl
import focus.FocusTargetNode
import formrestarts.AccountFormRestart
import forms.AddressController
import app.ui.callbacks.CountryEntry
import forms.CountryInfo
import forms.ErrorMessage
import forms.FieldIdentifier
import app.ui.callbacks.FormFieldRenderer
import app.ui.callbacks.FormState
import app.ui.callbacks.KnownCountry
import forms.PhoneController
import forms.TextFieldController
import app.ui.callbacks.UnknownCountry
import gestures.ItemFactory
import gestures.ListOrientation
import graphics.Shapes
import groupcalls.GroupCalls
import headers.HeaderTexts
import intentstatus.ActionRequiredError
import intentstatus.CanceledError
import intentstatus.IntentStateError
import intentstatus.NoResultError
import intentstatus.TerminalStatusError
import java.io.Serializable
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty0
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layoutnode.LayoutMaterializers
import layoutnode.Measurable
import app.ui2.LazyListState
import lazylist.LazyScrollAction
import app.ui2.SemanticsLambda
import mandate.ContentWrapper
import mandate.MandateContent
import app.ui.widgets.ActionButton
import app.ui.widgets.DividerSection
import material.MaterialThemes
import material.RestartLambda
import app.ui.widgets.TextSection
import mavericks.InitialStateFactory
import mavericks.MavericksStateFactory
import mavericks.state.ViewModelFactory
import mavericks.state.ViewModelProvider
import messaging.BinaryMessenger
import messaging.MessageCodec
import modelparsing.ModelParser
import nextaction.NextActionParser
import nextaction.NextActionTypeMappings
import node.DelegatingNode
import node.NodeChainUtils
import node.NodeSetters
import nodegroups.NodeGroups
import oauthproviders.AuthCredentialFactory
import org.json.JSONException
import org.json.JSONObject
import paragraph.TextLayoutImpl
import paymentforms.AccountRef
import platform.ComposableRestart
import platform.DefaultClickHandler
import platform.OwnerView
import platform.TestTags
import references.ResetReference
import resources.ResourceHelpers
import restarts.BillingFormRestart
import runtime.ComposeNodeContent
import runtime.Composers
import runtime.CompositionScopeSlot
import runtime.CoroutineScopeHolder
import runtime.MutableState
import runtime.Snapshots
import scanerrors.NotFoundError
import sectionfields.SectionFieldUi
import sectionlambdas.SectionContent
import sections.SectionUi
import semantics.ScrollAxisRange
import semantics.SemanticsModifiers
import sheettheme.SheetLocals
import sheettheme.SheetTheme
import channel.CallAccessor as Operation
import channel.ResultSink as OperationResult
import payments.wallet.CaptureMethod
import stripemodel.IntentResult
import payments.wallet.NextActionRecord
import payments.wallet.PaymentIntentState
import payments.wallet.SetupIntentState
import stripetheme.StripeTheme
import surfaces.ElevatedSurfaceRestart
import text.AnnotatedText
import text.TextLayoutResult
import textutil.ParagraphLookup
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierNode
import uihelpers.UiHelpers
import units.UnitScope
import viewmodelowners.ViewModelOwners
import webview.WebSettingsCallback
import webview.WebSettingsHandler

/**
 * Base for objects told apart by kind. The operation kind reads its arguments through getArgument
 * and reports through the sink from getOperationResult(). parse and computeIntrinsic throw
 * UnsupportedOperationException unless a subclass overrides them, and the message names the kind.
 */
abstract class AppUtils(@JvmField val kind: Int) : ModelParser, Operation {

    /**
     * True only when the "noResult" argument is exactly Boolean.TRUE; a missing argument, a null
     * value or any other object gives false, so results are sent by default.
     */
    override fun hasNoResult(): Boolean {
        return java.lang.Boolean.TRUE == getArgument("noResult")
    }

    /**
     * Passes the value to whatever getOperationResult() returns at the moment of the call; nothing
     * is stored in this object, so repeated calls each reach the sink.
     */
    override fun success(result: Serializable?) {
        getOperationResult().success(result)
    }

    /**
     * Forwards in the same way as success, with an error code and a details map, either of which
     * may be null.
     */
    override fun error(code: String?, details: HashMap<*, *>?) {
        getOperationResult().error(code, details)
    }

    /**
     * For kind 26 the text is the method name, the "sql" argument and the "arguments" list
     * separated by spaces, and a missing argument prints as "null". The casts throw
     * ClassCastException if "sql" is not a String or "arguments" is not a List. Every other kind
     * falls back to the inherited toString.
     */
    override fun toString(): String {
        return when (kind) {
            26 -> "${getMethod()} ${getArgument("sql") as String?} ${getArgument("arguments") as List<*>?}"
            else -> super.toString()
        }
    }

    /**
     * Each subclass supplies the sink that success and error write to; it is fetched anew on each
     * call rather than cached here.
     */
    abstract fun getOperationResult(): OperationResult

    // The operation kinds answer the batch's noResult flag; a batch entry overrides it.
    override fun isSuppressed(): Boolean = hasNoResult()

    // Only the parser and measuring kinds have these bodies; the operation kind has none.
    override fun parse(json: JSONObject): Any? = throw UnsupportedOperationException("kind $kind")

    /**
     * Takes a size, a UnitScope and a Measurable and returns an Int; in this base class it throws
     * for every kind, like parse.
     */
    open fun computeIntrinsic(size: Int, scope: UnitScope, measurable: Measurable): Int = throw UnsupportedOperationException("kind $kind")

    companion object {
        @JvmField
        var displayMetrics: DisplayMetrics? = null

        // Returns quietly when condition is true and throws ArithmeticException with a fixed
        // message otherwise; callers pass the result of their own exactness test.
        @JvmStatic
        fun assertRoundingExact(condition: Boolean) {
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        // enabled defaults to true; enabled and onClick go into a SingleClickFactory whose third
        // argument is fixed at 0, and DefaultClickHandler.instance is passed alongside to
        // ComposeHelpers.composed with the incoming modifier.
        @JvmStatic
        fun clickableSingle(modifier: Modifier, enabled: Boolean = true, onClick: Function0<*>): Modifier {
            return ComposeHelpers.composed(modifier, DefaultClickHandler.instance, SingleClickFactory(enabled, onClick, 0))
        }

        // Identity is checked first, so two nulls or the same object give true without calling
        // equals. When o1 is null and o2 is not, the result is false; equals is consulted only
        // when o1 is non-null and not the same object.
        @JvmStatic
        fun objectsEqual(o1: Any?, o2: Any?): Boolean {
            return o1 === o2 || o1 != null && o1.equals(o2)
        }

        @JvmStatic
        fun countryFromCode(countryCode: String): CountryEntry {
            // The country table is keyed by upper-case codes, so the input is normalised before
            // lookup.
            val countries: Map<*, *> = CountryEntry.byCode
            // Locale.ROOT keeps the upper-casing free of device locale rules, so "us" finds the
            // "US" key everywhere, including locales where a lowercase i maps to a dotted capital.
            val upperCode = countryCode.uppercase(Locale.ROOT)
            val countryInfo = countries[upperCode] as CountryInfo?
            if (countryInfo != null) {
                return KnownCountry(countryInfo)
            }
            // The unknown case keeps the code exactly as given rather than upper-cased, so an
            // unmatched "xx" stays "xx".
            return UnknownCountry(countryCode)
        }

        // Copies an ActionCodeInfo into a builder field by field and builds ActionCodeSettings
        // from it; the url is the only required value.
        @JvmStatic
        fun toActionCodeSettings(info: ActionCodeInfo): ActionCodeSettings {
            // Each optional field is copied only when non-null, so an absent value leaves whatever
            // the builder already holds.
            val builder = ActionCodeSettingsBuilder()
            builder.url = info.url
            val iosBundleId = info.iosBundleId
            if (iosBundleId != null) {
                builder.iosBundleId = iosBundleId
            }
            val dynamicLinkDomain = info.dynamicLinkDomain
            if (dynamicLinkDomain != null) {
                builder.dynamicLinkDomain = dynamicLinkDomain
            }
            // handleCodeInApp is copied unconditionally, whether true or false.
            builder.handleCodeInApp = info.handleCodeInApp
            val androidPackageName = info.androidPackageName
            // The install flag and minimum version are copied only together with a package name;
            // without a package name both are ignored even when set.
            if (androidPackageName != null) {
                val installApp: Boolean = info.androidInstallApp
                val minimumVersion = info.androidMinimumVersion
                builder.androidPackageName = androidPackageName
                builder.androidInstallApp = installApp
                builder.androidMinimumVersion = minimumVersion
            }
            val linkDomain = info.linkDomain
            if (linkDomain != null) {
                builder.linkDomain = linkDomain
            }
            // The check runs after all copying, so a missing url fails here with
            // IllegalArgumentException instead of inside the ActionCodeSettings constructor.
            if (builder.url == null) {
                throw IllegalArgumentException("Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()")
            }
            return ActionCodeSettings(builder)
        }

        // Rebuilds an AuthCredential from a channel map, either by looking up a credential
        // registered earlier or by constructing one from the sign-in method and its fields.
        @JvmStatic
        fun credentialFromMap(map: Map<*, *>): AuthCredential? {
            // A "token" entry takes priority over every other key. It is the nativeId that
            // toAuthCredentialRecord handed out, and it must be an Int or the cast throws.
            if (map["token"] != null) {
                val token = map["token"] as Int
                val credential = FirebaseAuthCredentialRegistry.credentials.get(token)
                // A token with no registry entry, such as one for a credential never passed
                // through toAuthCredentialRecord, throws the error from
                // NoCurrentUserError.create() rather than returning null.
                if (credential == null) {
                    throw NoCurrentUserError.create()
                }
                return credential
            }

            // Without a token, signInMethod is mandatory; a missing one throws
            // NullPointerException from requireNonNull before any branch is chosen.
            val signInMethodValue = map["signInMethod"]
            Objects.requireNonNull(signInMethodValue)
            val signInMethod = signInMethodValue as String
            // These four entries are read up front as optional strings and each branch below
            // decides which it requires. google.com takes idToken and accessToken with no checks,
            // so either or both may be null there. An unrecognized signInMethod returns null
            // rather than throwing.
            val secret = map["secret"] as String?
            val idToken = map["idToken"] as String?
            val accessToken = map["accessToken"] as String?
            val rawNonce = map["rawNonce"] as String?
            when (signInMethod) {
                "twitter.com" -> {
                    // twitter.com needs both accessToken and secret; either missing throws
                    // NullPointerException.
                    Objects.requireNonNull(accessToken)
                    Objects.requireNonNull(secret)
                    return TwitterCredential(accessToken, secret)
                }
                "playgames.google.com" -> {
                    // playgames.google.com reads its own "serverAuthCode" key and ignores the
                    // shared tokens; the cast throws if the value is not a String.
                    val serverAuthCode = map["serverAuthCode"]
                    Objects.requireNonNull(serverAuthCode)
                    return PlayGamesCredential(serverAuthCode as String)
                }
                "google.com" -> return GoogleCredential(idToken, accessToken)
                "facebook.com" -> {
                    // facebook.com needs only accessToken.
                    Objects.requireNonNull(accessToken)
                    return FacebookCredential(accessToken)
                }
                "oauth" -> {
                    // providerId must be present and non-empty and idToken must be non-null.
                    // idToken may still be empty when accessToken is non-empty, because the check
                    // below fails only when both are empty: idToken "" with accessToken "abc"
                    // passes, while "" with "" or null throws.
                    val providerIdValue = map["providerId"]
                    Objects.requireNonNull(providerIdValue)
                    val providerId = providerIdValue as String
                    Preconditions.checkNotEmpty(providerId)
                    Objects.requireNonNull(idToken)
                    Preconditions.checkNotEmpty(providerId, "Must specify a non-empty providerId")
                    if (TextUtils.isEmpty(idToken) && TextUtils.isEmpty(accessToken)) {
                        throw IllegalArgumentException("Must specify an idToken or an accessToken.")
                    }
                    // The three nulls and rawNonce are passed through as they stand; rawNonce may
                    // be null.
                    return OAuthCredential(providerId, idToken, accessToken, null, null, null, rawNonce)
                }
                "phone" -> {
                    // verificationId and smsCode must both be present; the casts throw
                    // ClassCastException if either value is not a String.
                    val verificationId = map["verificationId"]
                    Objects.requireNonNull(verificationId)
                    val smsCode = map["smsCode"]
                    Objects.requireNonNull(smsCode)
                    return PhoneAuthCredential.create(verificationId as String, smsCode as String)
                }
                "password" -> {
                    // The shared "secret" entry is used as the password, and both it and the email
                    // must be non-null and non-empty; an empty email or secret throws from
                    // checkNotEmpty.
                    val emailValue = map["email"]
                    Objects.requireNonNull(emailValue)
                    val email = emailValue as String
                    Objects.requireNonNull(secret)
                    Preconditions.checkNotEmpty(email)
                    Preconditions.checkNotEmpty(secret)
                    return EmailAuthCredential(email, secret, null, null, false)
                }
                "github.com" -> {
                    // github.com needs only accessToken.
                    Objects.requireNonNull(accessToken)
                    return GithubCredential(accessToken)
                }
                "emailLink" -> {
                    // Both the email and the email link are required and handed to
                    // EmailLinkCredentialFactory.emailLinkCredential.
                    val emailValue = map["email"]
                    Objects.requireNonNull(emailValue)
                    val email = emailValue as String
                    val emailLink = map["emailLink"]
                    Objects.requireNonNull(emailLink)
                    return EmailLinkCredentialFactory.emailLinkCredential(email, emailLink as String)
                }
                else -> return null
            }
        }

        /** Returns the focus state of the first active focus target among the node's delegates or children. */
        @JvmStatic
        fun findFocusTarget(focusNode: FocusNode): FocusStateImpl {
            // The search runs in two phases, first over this node's delegates and then over its
            // descendants. Only a focus state whose ordinal is 0, 1 or 2 ends the search; a
            // FocusTargetNode in any other state lets the walk go on.
            val modifierNode = focusNode as ModifierNode
            var current: ModifierNode? = modifierNode.node
            // Created lazily, only once a node has two or more delegates with bit 0x400, so the
            // single-delegate path allocates nothing.
            var stack: MutableVector? = null
            while (true) {
                // Reset for each visited node; it counts how many of that node's delegates carry
                // bit 0x400.
                var count = 0
                if (current == null) {
                    break
                }
                if (current is FocusTargetNode) {
                    val state = current.focusState()
                    val ordinal = state.ordinal
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        return state
                    }
                } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                    var delegate: ModifierNode? = current.delegate
                    while (delegate != null) {
                        if ((delegate.kindSet and 0x400) != 0) {
                            // The first matching delegate becomes current. From the second match
                            // on, current and every later match are pushed so none is lost. With
                            // matching delegates A, B and C: A becomes current, B pushes A and
                            // then B, and C is pushed, leaving current null and the stack holding
                            // A, B, C.
                            if (++count == 1) {
                                current = delegate
                            } else {
                                if (stack == null) {
                                    stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                }
                                if (current != null) {
                                    stack.add(current)
                                    current = null
                                }
                                stack.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    // Exactly one match was moved into current, so the loop restarts on it without
                    // touching the stack.
                    if (count == 1) {
                        continue
                    }
                }
                // Reached after a dead end or after two or more matches were pushed; a null result
                // ends phase one.
                current = NodeChainUtils.pop(stack)
            }

            // Phase two needs head attached; an unattached node throws IllegalStateException here,
            // but only after phase one has found nothing.
            val head = modifierNode.node
            if (!head.isAttached) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val branches = MutableVector(arrayOfNulls<ModifierNode>(16))
            val firstChild = head.child
            // When head has no child in its own chain, the work stack is seeded through
            // NodeChainUtils.addChildren instead of from the chain.
            if (firstChild == null) {
                NodeChainUtils.addChildren(branches, head)
            } else {
                branches.add(firstChild)
            }
            // Branches are taken from the end of the vector, so the walk is depth-first and
            // handles the most recently added branch first.
            while (branches.isNotEmpty()) {
                val branch = branches.removeAt(branches.size - 1) as ModifierNode
                // A branch without bit 0x400 in aggregateChildKindSet is not searched itself; only
                // its children are queued through addChildren.
                if ((branch.aggregateChildKindSet and 0x400) == 0) {
                    NodeChainUtils.addChildren(branches, branch)
                    continue
                }
                // Within a branch the chain is followed by child links to the first node with bit
                // 0x400. Only that node and its delegates are searched, and the break below stops
                // the descent, so deeper matching nodes in the same chain are not examined.
                var child: ModifierNode? = branch
                while (child != null) {
                    if ((child.kindSet and 0x400) != 0) {
                        // A fresh stack for each matching node; the delegate handling repeats the
                        // phase one rules, including the single-match shortcut.
                        var delegates: MutableVector? = null
                        var candidate: ModifierNode? = child
                        while (candidate != null) {
                            if (candidate is FocusTargetNode) {
                                val state = candidate.focusState()
                                val ordinal = state.ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return state
                                }
                            } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                var delegate: ModifierNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (delegates == null) {
                                                delegates = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                delegates.add(candidate)
                                                candidate = null
                                            }
                                            delegates.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeChainUtils.pop(delegates)
                        }
                        break
                    }
                    child = child.child
                }
            }
            // Reached only when neither phase found a FocusTargetNode whose state ordinal is 0, 1
            // or 2.
            return FocusStateImpl.Inactive
        }

        // Gives the x coordinate for a selection handle at offset, choosing the primary or
        // secondary horizontal position depending on text direction around the handle.
        @JvmStatic
        fun horizontalPosition(layoutResult: TextLayoutResult, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Float {
            // The character examined depends on the handle: an uncrossed start handle or a crossed
            // end handle uses offset itself, and the other two cases use the character before it.
            // For an end handle at offset 0, max(0 - 1, 0) keeps the index at 0.
            val isLtr = layoutResult.paragraphDirection(offset) == layoutResult.bidiRunDirection(
                if (isStart && !areHandlesCrossed || !isStart && areHandlesCrossed) offset else Math.max(offset - 1, 0),
            )
            val multiParagraph = layoutResult.multiParagraph
            // The range check runs before any paragraph lookup.
            multiParagraph.requireIndexInRange(offset)
            val length = (multiParagraph.intrinsics.annotatedString as AnnotatedText).text.length
            val paragraphInfos = multiParagraph.paragraphInfos
            // An offset equal to the full text length, the position after the last character, is
            // sent straight to the last paragraph instead of being searched for.
            val info = paragraphInfos.get(
                if (offset == length) paragraphInfos.lastIndex else ParagraphLookup.findParagraphByIndex(offset, paragraphInfos),
            )
            val paragraph = info.paragraph
            // Paragraph layouts work in local indices, so the global offset is converted before a
            // horizontal position is requested.
            val localOffset = info.toLocalIndex(offset)
            val layout = paragraph.layout as TextLayoutImpl
            // When the paragraph direction matches the bidi run beside the handle, the primary
            // position is used, otherwise the secondary one.
            if (isLtr) {
                return layout.primaryHorizontal(localOffset, false)
            }
            return layout.secondaryHorizontal(localOffset, false)
        }

        @JvmStatic
        fun scheduleFocusInvalidation(focusNode: FocusNode) {
            // Each cast must hold: the owner must be an OwnerView whose focus owner is a
            // FocusOwnerHolder, or ClassCastException is thrown.
            val invalidations = ((NodeChainUtils.requireOwner(focusNode) as OwnerView).getFocusOwner() as FocusOwnerHolder).invalidations
            // The node is added to invalidations.pendingNodes through schedule rather than handled
            // within this call.
            invalidations.schedule(invalidations.pendingNodes, focusNode)
        }

        // Remembers a semantics modifier for a lazy list and appends it to modifier, rebuilding it
        // only when the item provider, state, orientation or scrollability changes.
        @JvmStatic
        fun rememberListSemantics(
            modifier: Modifier,
            itemProviderLambda: KProperty0<*>,
            state: LazyListState,
            orientation: ListOrientation,
            isScrollable: Boolean,
            composer: Composer,
        ): Modifier {
            // Group starts and ends must stay paired in this order: three groups open here, the
            // inner two close before the semantics group opens, and the outermost closes last.
            composer.startReplaceableGroup(1070136913)
            composer.startReplaceableGroup(773894976)
            composer.startReplaceableGroup(-492369756)
            // The coroutine scope is created only while the slot is empty, so it is made once for
            // this place in the composition and reused on every recomposition after that.
            var scopeSlot = composer.nextSlot()
            val empty = Composers.emptySlot
            if (scopeSlot === empty) {
                val scope = CoroutineScopeHolder.createScope(EmptyCoroutineContext, composer)
                val slot = CompositionScopeSlot(scope)
                composer.updateValue(slot)
                scopeSlot = slot
            }
            composer.endGroup(false)
            val coroutineScope = (scopeSlot as CompositionScopeSlot).scope
            composer.endGroup(false)
            // Each key goes through composer.changed joined by a non-short-circuit or, so all four
            // are compared and their slots read every time; stopping at the first change would
            // skip slot reads.
            val keys = arrayOf<Any?>(itemProviderLambda, state, orientation, isScrollable)
            composer.startReplaceableGroup(-568225417)
            var changed = false
            for (i in 0 until 4) {
                changed = changed or composer.changed(keys[i])
            }
            var semanticsModifier = composer.nextSlot()
            // The modifier is rebuilt when any key changed or on first composition; otherwise the
            // stored instance is reused as is.
            if (changed || semanticsModifier === empty) {
                val vertical = orientation == ListOrientation.Vertical
                val itemProviderKey = ItemProviderKey(itemProviderLambda, 20)
                val scrollAxisRange = ScrollAxisRange(StateLambda(state, 14), ListSemanticsAction(9, itemProviderLambda, state))
                // With isScrollable false both scroll actions are null, so SemanticsLambda
                // receives no scroll-by or scroll-to-index action.
                val scrollByAction = if (isScrollable) LazyScrollAction(vertical, coroutineScope, state) else null
                val scrollToIndexAction = if (isScrollable) ScrollAction(itemProviderLambda, coroutineScope, state, 10) else null
                // collectionInfo is taken from state at rebuild time; state itself is one of the
                // four keys.
                val collectionInfo = state.collectionInfo()
                semanticsModifier = SemanticsModifiers.semantics(
                    EmptyModifier.instance,
                    false,
                    SemanticsLambda(
                        itemProviderKey,
                        vertical,
                        scrollAxisRange,
                        scrollByAction,
                        scrollToIndexAction,
                        collectionInfo,
                    ),
                )
                composer.updateValue(semanticsModifier)
            }
            composer.endGroup(false)
            // The semantics come after the caller's modifier in the chain.
            val combined = modifier.then(semanticsModifier as Modifier)
            composer.endGroup(false)
            return combined
        }

        @JvmStatic
        fun toUserInfoList(record: UserRecord): ArrayList<Any?> {
            // Two entries in a fixed order: index 0 is the user info turned into a list and index
            // 1 is the provider data.
            val fields = ArrayList<Any?>()
            fields.add(record.userInfo.toList())
            fields.add(record.providerData)
            return fields
        }

        @JvmStatic
        fun createWeightedTypeface(configuration: Configuration, baseTypeface: Typeface?): Typeface? {
            // Before Android S the field does not exist. Int.MAX_VALUE is the platform's undefined
            // value and 0 means no adjustment, and in all three cases null is returned so the
            // caller keeps the base typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
                configuration.fontWeightAdjustment != 0 && baseTypeface != null
            ) {
                // Example: base weight 400 with adjustment 300 gives 700, while weight 900 with
                // adjustment 300 sums to 1200 and is clamped to 1000; a sum below 1 is raised to
                // 1. The italic flag is kept from the base typeface.
                val weight = baseTypeface.weight
                return Typeface.create(
                    baseTypeface,
                    UiHelpers.coerceIn(configuration.fontWeightAdjustment + weight, 1, 1000),
                    baseTypeface.isItalic,
                )
            }
            return null
        }

        @JvmStatic
        fun interleave(evenChars: String, oddChars: String): String {
            // evenChars must be as long as oddChars or exactly one character longer. "ace" with
            // "bd" gives "abcde", while "ab" with "abc" throws.
            if (evenChars.length - oddChars.length !in 0..1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // Capacity equals the exact output length. The loop appends one even character and
            // then, while any remain, one odd character, so a longer evenChars ends the result
            // with its last character.
            val sb = StringBuilder(evenChars.length + oddChars.length)
            for (i in evenChars.indices) {
                sb.append(evenChars[i])
                if (oddChars.length > i) {
                    sb.append(oddChars[i])
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun toUserInfoRecords(list: ArrayList<*>): ArrayList<Any?> {
            val records = ArrayList<Any?>()
            // Every element must be a UserProviderInfo or the loop throws ClassCastException.
            // Phone infos get factorId "phone" and their number; every other info keeps its own
            // factorId and a null phone number.
            for (info in list as ArrayList<UserProviderInfo>) {
                if (info is PhoneUserInfo) {
                    val phoneNumber = info.phoneNumber
                    val displayName = info.displayName
                    // The enrollment time is widened to Double because the record stores it that
                    // way.
                    val timestamp: Double = info.enrollmentTimestamp.toDouble()
                    val record = MultiFactorRecord()
                    record.displayName = displayName
                    record.enrollmentTimestamp = timestamp
                    record.factorId = "phone"
                    val uid = info.uid
                    // A null uid aborts the whole conversion with IllegalStateException, and the
                    // records already built are discarded with it.
                    if (uid == null) {
                        throw IllegalStateException("Nonnull field \"uid\" is null.")
                    }
                    record.uid = uid
                    record.phoneNumber = phoneNumber
                    records.add(record)
                    continue
                }
                // Non-phone infos go through the getter methods; the field set is the same as for
                // phone infos apart from factorId and phoneNumber.
                val displayName = info.getDisplayName()
                val timestamp: Double = info.getEnrollmentTimestamp().toDouble()
                val uid = info.getUid()
                val factorId = info.getFactorId()
                val record = MultiFactorRecord()
                record.displayName = displayName
                record.enrollmentTimestamp = timestamp
                record.factorId = factorId
                if (uid == null) {
                    throw IllegalStateException("Nonnull field \"uid\" is null.")
                }
                record.uid = uid
                record.phoneNumber = null
                records.add(record)
            }
            return records
        }

        @JvmStatic
        fun newCredentialFactory(providerId: String, firebaseAuth: FirebaseAuth): AuthCredentialFactory {
            // Both checks throw before anything is built: an empty providerId or a null
            // firebaseAuth.
            Preconditions.checkNotEmpty(providerId)
            Preconditions.checkNotNull(firebaseAuth)
            // Only "facebook.com" is gated: it is refused with IllegalArgumentException unless
            // zzagl.zza(firebaseAuth.a) returns true, and every other non-empty provider id
            // passes.
            if ("facebook.com" == providerId && !zzagl.zza(firebaseAuth.a)) {
                throw IllegalArgumentException(
                    "Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.",
                )
            }
            return AuthCredentialFactory(providerId, firebaseAuth)
        }

        @JvmStatic
        fun rememberDordeVikViewModel(composer: Composer): FinancialConnectionsSheetNativeViewModel {
            // Five nested groups open in this function and all five close before it returns; the
            // keys passed to startReplaceableGroup must stay as they are so slots line up on
            // recomposition.
            composer.startReplaceableGroup(688516201)
            composer.startReplaceableGroup(403151030)
            // Both activity lookups start from LocalContext, and each throws IllegalStateException
            // with its own message when no ComponentActivity is found.
            val componentActivity = ComposeHelpers.findComponentActivity(composer.consume(LocalContext) as Context)
                ?: throw IllegalStateException("LocalContext is not a ComponentActivity!")
            composer.startReplaceableGroup(512170640)
            val hostActivity = ComposeHelpers.findComponentActivity(composer.consume(LocalContext) as Context)
                ?: throw IllegalStateException("Composable is not hosted in a ComponentActivity!")
            val savedStateRegistry = componentActivity.savedStateRegistry
            // componentActivity appears twice in the keys; all four are compared with a
            // non-short-circuit or so each comparison reads its slot.
            val keys = arrayOf<Any?>(componentActivity, hostActivity, componentActivity, savedStateRegistry)
            val viewModelClass = FinancialConnectionsSheetNativeViewModel::class
            val view = composer.consume(LocalView) as View
            composer.startReplaceableGroup(-568225417)
            var changed = false
            for (i in 0 until 4) {
                changed = changed or composer.changed(keys[i])
            }
            var contextSlot = composer.nextSlot()
            val empty = Composers.emptySlot
            // The state factory is rebuilt when a key changed or on first composition. Its
            // argument is the "mavericks:arg" intent extra, or null when the intent has no extras
            // or no such key.
            if (changed || contextSlot === empty) {
                val extras = hostActivity.intent.extras
                val argument = extras?.get("mavericks:arg")
                val stateFactory = MavericksStateFactory(hostActivity, argument, componentActivity, savedStateRegistry)
                composer.updateValue(stateFactory)
                contextSlot = stateFactory
            }
            composer.endGroup(false)
            val viewModelContext = contextSlot as ViewModelFactory
            composer.startReplaceableGroup(511388516)
            // The view model is looked up again only when the class or the cached factory changes;
            // otherwise the instance stored in the slot is returned.
            val keysChanged = composer.changed(viewModelClass) or composer.changed(viewModelContext)
            var viewModelSlot = composer.nextSlot()
            if (keysChanged || viewModelSlot === empty) {
                val javaClass = viewModelClass.java
                val name = viewModelClass.java.name
                viewModelSlot = InitialStateFactory.get(
                    javaClass,
                    FinancialConnectionsSheetNativeState::class.java,
                    viewModelContext,
                    name,
                )
                composer.updateValue(viewModelSlot)
            }
            composer.endGroup(false)
            val viewModel = viewModelSlot as ViewModelProvider
            composer.endGroup(false)
            composer.endGroup(false)
            val model = viewModel as FinancialConnectionsSheetNativeViewModel
            composer.endGroup(false)
            return model
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseNextAction(json: JSONObject): NextActionRecord? {
            // Finds the Stripe next action type named by the "type" string and hands the matching
            // nested object to a parser made for that type; any unmatched type returns null.
            val typeName = json.optString("type")
            // The string is compared against each enum constant's a field in declaration order;
            // the first equal one wins, and no match leaves type null.
            val types = StripeIntent.NextActionType.values()
            val length = types.size
            var i = 0
            var type: StripeIntent.NextActionType?
            while (true) {
                if (i >= length) {
                    type = null
                    break
                }
                type = types[i]
                if (type.a == typeName) {
                    break
                }
                i++
            }
            val parser: ModelParser
            // The switch map turns the enum ordinal into a case number. An unmatched type takes
            // the -1 case and returns before any parser is made, and a mapped value outside 1 to
            // 12 throws NoWhenBranchMatchedException.
            when (
                if (type == null) -1
                else NextActionTypeMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[type.ordinal]
            ) {
                -1 -> return null
                1 -> parser = NextActionParser(14)
                2 -> parser = NextActionParser(12)
                3 -> parser = NextActionParser(13)
                4 -> parser = NextActionParser(15)
                5 -> parser = NextActionParser(16)
                6 -> parser = NextActionParser(9)
                7 -> parser = NextActionParser(10)
                8 -> parser = NextActionParser(20)
                9 -> parser = NextActionParser(19)
                10 -> parser = NextActionParser(18)
                11 -> parser = NextActionParser(11)
                12 -> parser = NextActionParser(17)
                else -> throw NoWhenBranchMatchedException()
            }
            // The payload sits under the same key as the type string, as in {"type": K, K: {...}}.
            // When that key holds no object an empty JSONObject is parsed instead, so the parser
            // always receives an object.
            val data = json.optJSONObject(type!!.a)
            return parser.parse(data ?: JSONObject()) as NextActionRecord?
        }

        @JvmStatic
        fun toAuthCredentialRecord(authCredential: AuthCredential?): AuthCredentialRecord? {
            var accessToken: String? = null
            if (authCredential == null) {
                return null
            }

            // The credential is stored under its hashCode, and that same number becomes nativeId,
            // which credentialFromMap reads back as "token". Two credentials with equal hash codes
            // therefore share one token.
            val hashCode = authCredential.hashCode()
            // Registration happens before the null checks below, so a credential that then fails
            // them is still in the registry.
            FirebaseAuthCredentialRegistry.credentials.put(hashCode, authCredential)
            val providerId = authCredential.getProvider()
            val signInMethod = authCredential.getSignInMethod()
            val nativeId: Long = hashCode.toLong()
            // Only an OAuthCredential contributes an access token; every other credential type
            // leaves it null.
            if (authCredential is OAuthCredential) {
                accessToken = authCredential.accessToken
            }
            val record = AuthCredentialRecord()
            if (providerId == null) {
                throw IllegalStateException("Nonnull field \"providerId\" is null.")
            }
            record.providerId = providerId
            if (signInMethod == null) {
                throw IllegalStateException("Nonnull field \"signInMethod\" is null.")
            }
            record.signInMethod = signInMethod
            record.nativeId = nativeId
            record.accessToken = accessToken
            return record
        }

        @JvmStatic
        fun toUserCredentialRecord(user: UserDataRecord): UserCredentialRecord {
            val info = user.additionalUserInfo
            var additionalInfo: AdditionalUserInfoRecord? = null
            if (info != null) {
                val isNewUser = info.isNewUser
                val providerId = info.providerId
                // The username comes from a provider-specific profile key: "login" for github.com,
                // "screen_name" for twitter.com, and null for any other provider.
                val isGithub = "github.com" == providerId
                val profile = info.profile
                val username = if (isGithub) {
                    profile.get("login") as String?
                } else if ("twitter.com" == providerId) {
                    profile.get("screen_name") as String?
                } else {
                    null
                }
                additionalInfo = AdditionalUserInfoRecord()
                additionalInfo.isNewUser = isNewUser
                additionalInfo.providerId = providerId
                additionalInfo.username = username
                // authorizationCode is always null in records built here.
                additionalInfo.authorizationCode = null
                additionalInfo.profile = profile
            }
            // Besides converting, this call registers the credential in
            // FirebaseAuthCredentialRegistry; a null credential gives a null field and no
            // registration.
            val credential = toAuthCredentialRecord(user.credential)
            // A null user gives a null user field rather than an error.
            val userRecord = toUserRecord(user.user)
            val result = UserCredentialRecord()
            result.user = userRecord
            result.additionalUserInfo = additionalInfo
            result.credential = credential
            return result
        }

        @JvmStatic
        fun toUserRecord(firebaseUser: UserProviderInfoHolder?): UserRecord? {
            var providerData: ArrayList<Any?>? = null
            // A null user maps to a null record; every later step assumes a non-null user.
            if (firebaseUser == null) {
                return null
            }

            val source = firebaseUser as UserRecordSource
            val data = source.data
            val email = data.email
            val displayName = data.displayName
            val isEmailVerified = data.isEmailVerified
            val isAnonymous = firebaseUser.isAnonymous()
            val metadata = source.metadata
            val creationTimestamp: Long?
            val lastSignInTimestamp: Long?
            if (metadata != null) {
                creationTimestamp = metadata.creationTimestamp
                lastSignInTimestamp = source.metadata.lastSignInTimestamp
            } else {
                creationTimestamp = null
                lastSignInTimestamp = null
            }
            val profileData = source.data
            val phoneNumber = profileData.phoneNumber
            val uri = profileData.getPhotoUri()
            // An empty URI string is stored as null, so the photo URL is either a non-empty string
            // or null.
            var photoUrl: String?
            if (uri != null) {
                photoUrl = uri.toString()
                if ("" == photoUrl) {
                    photoUrl = null
                }
            } else {
                photoUrl = null
            }
            val uid = source.data.uid
            val tenantId = firebaseUser.getTenantId()
            val builder = UserRecordBuilder()
            // uid is the only user field checked; display name, email, phone and photo may all be
            // null.
            if (uid == null) {
                throw IllegalStateException("Nonnull field \"uid\" is null.")
            }
            builder.uid = uid
            builder.displayName = displayName
            builder.email = email
            builder.photoUrl = photoUrl
            builder.phoneNumber = phoneNumber
            builder.isAnonymous = isAnonymous
            builder.isEmailVerified = isEmailVerified
            // providerId and refreshToken are always null in records built here.
            builder.providerId = null
            builder.tenantId = tenantId
            builder.refreshToken = null
            builder.creationTimestamp = creationTimestamp
            builder.lastSignInTimestamp = lastSignInTimestamp
            // Provider infos are copied into a new list before iterating; null entries and the
            // entry whose provider id is "firebase" are left out of the result.
            val providerInfos = source.providerInfos
            val providerList = ArrayList<Any?>()
            if (providerInfos != null) {
                for (element in ArrayList<Any?>(providerInfos)) {
                    val userInfoHolder = element as UserInfoHolder?
                    if (userInfoHolder == null || "firebase" == userInfoHolder.getProviderId()) {
                        continue
                    }
                    val providerMap = HashMap<String, Any?>()
                    providerMap["displayName"] = userInfoHolder.getDisplayName()
                    providerMap["email"] = userInfoHolder.getEmail()
                    providerMap["isEmailVerified"] = userInfoHolder.isEmailVerified()
                    providerMap["phoneNumber"] = userInfoHolder.getPhoneNumber()
                    val providerUri = userInfoHolder.getPhotoUrl()
                    var providerPhotoUrl: String?
                    if (providerUri != null) {
                        providerPhotoUrl = providerUri.toString()
                        if ("" == providerPhotoUrl) {
                            providerPhotoUrl = null
                        }
                    } else {
                        providerPhotoUrl = null
                    }
                    providerMap["photoUrl"] = providerPhotoUrl
                    // A null provider uid becomes an empty string here, whereas a null uid on the
                    // user itself throws above.
                    providerMap["uid"] = if (userInfoHolder.getUid() == null) "" else userInfoHolder.getUid()
                    providerMap["providerId"] = userInfoHolder.getProviderId()
                    // isAnonymous is always false for provider entries, whatever the user's own
                    // flag says.
                    providerMap["isAnonymous"] = false
                    providerList.add(providerMap)
                }
                providerData = providerList
            }

            val record = UserRecord()
            record.userInfo = builder
            // providerData stays null only when providerInfos was null, and then the record is
            // rejected with IllegalStateException; an empty provider list is accepted.
            if (providerData == null) {
                throw IllegalStateException("Nonnull field \"providerData\" is null.")
            }
            record.providerData = providerData
            return record
        }

        @JvmStatic
        fun toTokenClaimsRecord(tokenInfo: TokenInfo): TokenClaimsRecord {
            val token = tokenInfo.token
            // sign_in_provider and sign_in_second_factor are read from the nested "firebase" map,
            // and each is null when that map is missing.
            val firebaseClaims = tokenInfo.claims["firebase"] as Map<*, *>?
            val signInProvider = if (firebaseClaims != null) firebaseClaims["sign_in_provider"] as String? else null
            // Token times are in seconds and the record holds milliseconds, so auth_time 1500
            // becomes 1,500,000 and a missing claim becomes 0. Each of these claims must be an Int
            // or the cast throws ClassCastException.
            val authTime = tokenInfo.claims["auth_time"] as Int?
            val authTimestamp: Long = (if (authTime == null) 0L else authTime.toLong()) * 1000L
            val expiration = tokenInfo.claims["exp"] as Int?
            val expirationTimestamp: Long = (if (expiration == null) 0L else expiration.toLong()) * 1000L
            val issuedAt = tokenInfo.claims["iat"] as Int?
            val issuedAtTimestamp: Long = (if (issuedAt != null) issuedAt.toLong() else 0L) * 1000L
            // The "firebase" map is read a second time from the same claims, and the full claims
            // map is stored unchanged in the record.
            val claims = tokenInfo.claims
            val firebase = claims["firebase"] as Map<*, *>?
            val signInSecondFactor = if (firebase != null) firebase["sign_in_second_factor"] as String? else null
            val record = TokenClaimsRecord()
            record.token = token
            record.expirationTimestamp = expirationTimestamp
            record.authTimestamp = authTimestamp
            record.issuedAtTimestamp = issuedAtTimestamp
            record.signInProvider = signInProvider
            record.claims = claims
            record.signInSecondFactor = signInSecondFactor
            return record
        }

        /** Sends the current focus state to every focus event node above the given focus target. */
        @JvmStatic
        fun propagateFocusUp(focusTarget: FocusTargetNode) {
            // The walk starts at the target's own node and follows parent links. When a chain runs
            // out it moves to layoutNode.s() and continues from the tail of that node's chain; an
            // unattached node throws IllegalStateException first.
            val head = focusTarget.node
            if (!head.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var layoutNode = NodeChainUtils.requireLayoutNode(focusTarget)
            var current: ModifierNode? = head
            while (layoutNode != null) {
                // 0x1400 combines bits 0x1000 and 0x400. A layout node whose chain head has
                // neither bit in aggregateChildKindSet is passed over without visiting its nodes.
                if ((layoutNode.L.head.aggregateChildKindSet and 0x1400) != 0) {
                    while (current != null) {
                        val kindSet = current.kindSet
                        if ((kindSet and 0x1400) != 0) {
                            // The walk stops at the first node above the start that carries bit
                            // 0x400, so nodes beyond another focus target get no event from this
                            // call; head itself may carry that bit without stopping it.
                            if (current !== head && (kindSet and 0x400) != 0) {
                                return
                            }
                            // Nodes with bit 0x1000 have their delegates searched by the same
                            // rules as findFocusTarget. Each FocusNode found receives onFocusEvent
                            // with the state that findFocusTarget computes from that FocusNode
                            // itself.
                            if ((kindSet and 0x1000) != 0) {
                                var candidate: ModifierNode? = current
                                var stack: MutableVector? = null
                                while (candidate != null) {
                                    if (candidate is FocusNode) {
                                        candidate.onFocusEvent(findFocusTarget(candidate))
                                    } else if ((candidate.kindSet and 0x1000) != 0 && candidate is DelegatingNode) {
                                        var delegate: ModifierNode? = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x1000) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = NodeChainUtils.pop(stack)
                                }
                            }
                        }
                        // After handling a node, the walk moves to its parent within the same
                        // chain.
                        current = current.parent
                    }
                }
                // Once the chain is exhausted the next layout node is taken; a null result ends
                // the loop.
                layoutNode = layoutNode.s()
                if (layoutNode != null) {
                    val chain = layoutNode.L
                    if (chain != null) {
                        current = chain.tail
                        continue
                    }
                }
                current = null
            }
        }

        @JvmStatic
        fun throwIfTerminal(result: IntentResult) {
            // Throws the first IntentStateError that applies to the intent in result and returns
            // normally when none applies.
            val stripeIntent = result.stripeIntent
            val isPaymentIntent = stripeIntent is PaymentIntentState
            // Checks run in order and the first match decides: a payment intent whose capture
            // method is not Automatic, then a payment intent in Canceled, Succeeded or
            // RequiresCapture, then a payment intent without client secret or payment method id,
            // then a setup intent in Canceled or Succeeded.
            val error: IntentStateError?
            if (isPaymentIntent && (stripeIntent as PaymentIntentState).captureMethod != CaptureMethod.Automatic) {
                // A payment intent with manual capture throws ActionRequiredError even when its
                // status is Succeeded, because this check comes first.
                error = ActionRequiredError((stripeIntent as PaymentIntentState).captureMethod)
            } else {
                // The status constants are shared by the payment and setup checks; only the
                // payment check also includes RequiresCapture.
                val succeeded = StripeIntent.Status.Succeeded
                val canceled = StripeIntent.Status.Canceled
                if (isPaymentIntent &&
                    setOf(canceled, succeeded, StripeIntent.Status.RequiresCapture)
                        .contains((stripeIntent as PaymentIntentState).status)
                ) {
                    error = TerminalStatusError((stripeIntent as PaymentIntentState).status)
                } else if (isPaymentIntent &&
                    ((stripeIntent as PaymentIntentState).clientSecret == null ||
                        (stripeIntent as PaymentIntentState).paymentMethodId == null)
                ) {
                    error = NoResultError.instance
                } else if (stripeIntent is SetupIntentState) {
                    // A setup intent fails only on Canceled or Succeeded, and both produce
                    // CanceledError carrying the status.
                    error = if (setOf(canceled, succeeded).contains(stripeIntent.status)) {
                        CanceledError(stripeIntent.status)
                    } else {
                        null
                    }
                } else {
                    // Any other intent type, or a setup intent in another status, leaves error
                    // null and the method returns normally.
                    error = null
                }
            }

            if (error != null) {
                throw error
            }
        }

        /** Samples [image] through [transform] into a new grid, nudging points that lie just outside the image. */
        @JvmStatic
        @Throws(NotFoundError::class)
        fun warpBitmap(image: BitGrid, dimensionX: Int, dimensionY: Int, transform: Perspective): BitGrid {
            // A zero or negative dimension is reported as not found rather than returning an empty
            // grid.
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw NotFoundError.instance
            }
            val bits = BitGrid(dimensionX, dimensionY)
            // points holds one row of sample coordinates as x, y pairs, so its length is twice
            // dimensionX and the same array is reused for every row.
            val max = dimensionX * 2
            val points = FloatArray(max)
            for (y in 0 until dimensionY) {
                val rowCenter = y + 0.5f
                var x = 0
                while (x < max) {
                    // x / 2 is integer division, so pair k gets column centre k + 0.5: at x = 4
                    // the value is 2.5, and every pair in row y gets y + 0.5.
                    points[x] = x / 2 + 0.5f
                    points[x + 1] = rowCenter
                    x += 2
                }
                x = 0
                while (x < max) {
                    val px = points[x]
                    val yIndex = x + 1
                    val py = points[yIndex]
                    // Each pair goes through the projective transform: new x is (a11 x + a21 y +
                    // a31) over (a13 x + a23 y + a33), and new y uses a12, a22 and a32 over the
                    // same denominator.
                    val denominator = transform.a23 * py + transform.a13 * px + transform.a33
                    points[x] = (transform.a21 * py + transform.a11 * px + transform.a31) / denominator
                    points[yIndex] = (transform.a22 * py + transform.a12 * px + transform.a32) / denominator
                    x += 2
                }

                // Only the ends of the row are corrected. Scanning from the left, a point at -1 or
                // exactly at width or height is pulled inside, and the scan stops at the first
                // point whose coordinates needed no correction.
                val width = image.width
                var nudged = true
                var offset = 0
                var height: Int
                while (true) {
                    height = image.height
                    if (offset >= max || !nudged) {
                        break
                    }
                    val px = points[offset].toInt()
                    val yOffset = offset + 1
                    val py = points[yOffset].toInt()
                    // toInt truncates toward zero, so -0.5 becomes 0 and passes untouched, -1.5
                    // becomes -1 and is moved to 0, and -2.0 throws NotFoundError; the same
                    // one-step margin applies at width and height.
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw NotFoundError.instance
                    }
                    // An x at -1 moves to 0 and an x at width moves to width - 1; only an in-range
                    // x clears nudged, and a y correction afterwards sets it again, so the scan
                    // also continues past points whose y was fixed.
                    if (px == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (px != width) {
                        nudged = false
                    } else {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[yOffset] = 0.0f
                        nudged = true
                    } else if (py == height) {
                        // height is reread from the image at the top of each pass, so this
                        // decrement only produces the corrected value height - 1 for this point.
                        height--
                        points[yOffset] = height.toFloat()
                        nudged = true
                    }
                    offset += 2
                }

                // The same correction runs again from the right end backwards, so both ends of the
                // row are pulled in; points in the middle are left to the bounds handling below.
                nudged = true
                offset = max - 2
                while (offset >= 0 && nudged) {
                    val px = points[offset].toInt()
                    val yOffset = offset + 1
                    val py = points[yOffset].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw NotFoundError.instance
                    }
                    if (px == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (px != width) {
                        nudged = false
                    } else {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[yOffset] = 0.0f
                        nudged = true
                    } else if (py == height) {
                        points[yOffset] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset -= 2
                }

                offset = 0
                while (offset < max) {
                    try {
                        // Each corrected pair is truncated to a pixel, and when that pixel is set
                        // in the image, column offset / 2 of row y is set in the output grid.
                        if (image.get(points[offset].toInt(), points[offset + 1].toInt())) {
                            bits.set(offset / 2, y)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        // A point still outside the image after the end corrections is caught here
                        // as ArrayIndexOutOfBoundsException and reported as NotFoundError.
                        throw NotFoundError.instance
                    }
                    offset += 2
                }
            }
            return bits
        }

        @JvmStatic
        fun setUpWebSettingsChannel(
            binaryMessenger: BinaryMessenger,
            webSettingsHandler: WebSettingsHandler?,
        ) {
            // When there is no handler or no registrar the codec falls back to ChannelNull(1), so
            // the channels can still be created and cleared.
            val codec: MessageCodec = webSettingsHandler?.registrar?.codec() ?: ChannelNull(1)

            // Every channel name is this prefix plus a method name, and the sending side must use
            // identical names for its messages to reach these handlers.
            val prefix = "dev.flutter.pigeon.webview_flutter_android.WebSettings."
            // All seventeen channels follow one pattern. With a handler, a WebSettingsCallback
            // carrying an integer is attached; with null the handler is removed, which detaches
            // every channel at once. The integers 0 to 16 each appear once, and each must stay
            // paired with its channel name.
            val domStorageChannel = BasicMessageChannel(binaryMessenger, prefix + "setDomStorageEnabled", codec, null, 11)
            if (webSettingsHandler != null) {
                domStorageChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 0))
            } else {
                domStorageChannel.setMessageHandler(null)
            }

            // This channel is registered second but carries 15, so the integers follow no
            // registration order and must be copied exactly rather than inferred from position.
            val openWindowsChannel = BasicMessageChannel(binaryMessenger, prefix + "setJavaScriptCanOpenWindowsAutomatically", codec, null, 11)
            if (webSettingsHandler != null) {
                openWindowsChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 15))
            } else {
                openWindowsChannel.setMessageHandler(null)
            }

            val multipleWindowsChannel = BasicMessageChannel(binaryMessenger, prefix + "setSupportMultipleWindows", codec, null, 11)
            if (webSettingsHandler != null) {
                multipleWindowsChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 16))
            } else {
                multipleWindowsChannel.setMessageHandler(null)
            }

            val javaScriptChannel = BasicMessageChannel(binaryMessenger, prefix + "setJavaScriptEnabled", codec, null, 11)
            if (webSettingsHandler != null) {
                javaScriptChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 1))
            } else {
                javaScriptChannel.setMessageHandler(null)
            }

            val setUserAgentChannel = BasicMessageChannel(binaryMessenger, prefix + "setUserAgentString", codec, null, 11)
            if (webSettingsHandler != null) {
                setUserAgentChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 2))
            } else {
                setUserAgentChannel.setMessageHandler(null)
            }

            val mediaPlaybackChannel = BasicMessageChannel(binaryMessenger, prefix + "setMediaPlaybackRequiresUserGesture", codec, null, 11)
            if (webSettingsHandler != null) {
                mediaPlaybackChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 3))
            } else {
                mediaPlaybackChannel.setMessageHandler(null)
            }

            val supportZoomChannel = BasicMessageChannel(binaryMessenger, prefix + "setSupportZoom", codec, null, 11)
            if (webSettingsHandler != null) {
                supportZoomChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 4))
            } else {
                supportZoomChannel.setMessageHandler(null)
            }

            val overviewModeChannel = BasicMessageChannel(binaryMessenger, prefix + "setLoadWithOverviewMode", codec, null, 11)
            if (webSettingsHandler != null) {
                overviewModeChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 5))
            } else {
                overviewModeChannel.setMessageHandler(null)
            }

            val wideViewPortChannel = BasicMessageChannel(binaryMessenger, prefix + "setUseWideViewPort", codec, null, 11)
            if (webSettingsHandler != null) {
                wideViewPortChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 6))
            } else {
                wideViewPortChannel.setMessageHandler(null)
            }

            val displayZoomChannel = BasicMessageChannel(binaryMessenger, prefix + "setDisplayZoomControls", codec, null, 11)
            if (webSettingsHandler != null) {
                displayZoomChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 7))
            } else {
                displayZoomChannel.setMessageHandler(null)
            }

            val builtInZoomChannel = BasicMessageChannel(binaryMessenger, prefix + "setBuiltInZoomControls", codec, null, 11)
            if (webSettingsHandler != null) {
                builtInZoomChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 8))
            } else {
                builtInZoomChannel.setMessageHandler(null)
            }

            val fileAccessChannel = BasicMessageChannel(binaryMessenger, prefix + "setAllowFileAccess", codec, null, 11)
            if (webSettingsHandler != null) {
                fileAccessChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 9))
            } else {
                fileAccessChannel.setMessageHandler(null)
            }

            val contentAccessChannel = BasicMessageChannel(binaryMessenger, prefix + "setAllowContentAccess", codec, null, 11)
            if (webSettingsHandler != null) {
                contentAccessChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 10))
            } else {
                contentAccessChannel.setMessageHandler(null)
            }

            val geolocationChannel = BasicMessageChannel(binaryMessenger, prefix + "setGeolocationEnabled", codec, null, 11)
            if (webSettingsHandler != null) {
                geolocationChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 11))
            } else {
                geolocationChannel.setMessageHandler(null)
            }

            val textZoomChannel = BasicMessageChannel(binaryMessenger, prefix + "setTextZoom", codec, null, 11)
            if (webSettingsHandler != null) {
                textZoomChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 12))
            } else {
                textZoomChannel.setMessageHandler(null)
            }

            val getUserAgentChannel = BasicMessageChannel(binaryMessenger, prefix + "getUserAgentString", codec, null, 11)
            if (webSettingsHandler != null) {
                getUserAgentChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 13))
            } else {
                getUserAgentChannel.setMessageHandler(null)
            }

            val mixedContentChannel = BasicMessageChannel(binaryMessenger, prefix + "setMixedContentMode", codec, null, 11)
            if (webSettingsHandler != null) {
                mixedContentChannel.setMessageHandler(WebSettingsCallback(webSettingsHandler, 14))
            } else {
                mixedContentChannel.setMessageHandler(null)
            }
        }

        @JvmStatic
        fun toErrorList(error: Throwable): ArrayList<Any?> {
            // Always three entries. An ErrorWithDetails supplies code, message and details; any
            // other Throwable gives its toString, its simple class name, and a text holding the
            // cause and the full stack trace from Log.getStackTraceString.
            val errorList = ArrayList<Any?>(3)
            if (error is ErrorWithDetails) {
                errorList.add(error.code)
                errorList.add(error.message)
                errorList.add(error.details)
                return errorList
            }
            errorList.add(error.toString())
            errorList.add(error.javaClass.simpleName)
            errorList.add("Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}")
            return errorList
        }

        @JvmStatic
        fun AccountLinkSection(
            accountRef: AccountRef,
            bankName: String,
            last4: String?,
            saveForFutureElement: SaveForFutureUseElement,
            onRemoveAccount: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            // Lays out a full-width column with a section title, a card for the bank account, an
            // optional save-for-future-use checkbox and, when last4 is known, a removal confirm
            // dialog driven by one remembered boolean.
            composer.startRestartGroup(1278462066)
            composer.startReplaceableGroup(-492369756)
            // The dialog flag is created once as mutableStateOf(false) and kept in this slot, so
            // it survives recomposition; the card content and both dialog actions receive the same
            // state object.
            var dialogSlot = composer.nextSlot()
            val empty = Composers.emptySlot
            if (dialogSlot === empty) {
                dialogSlot = Snapshots.mutableStateOf(false)
                composer.updateValue(dialogSlot)
            }
            composer.endGroup(false)
            val showDialog = dialogSlot as MutableState
            val bankIcon = BankIcons.iconFor(bankName)
            val emptyModifier = EmptyModifier.instance
            val fullWidth = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
            val spacing = 8f
            val columnModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, 0.0f, 0.0f, 0.0f, spacing, 7)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val nodeFactory = NodeSetters.nodeFactory
            val materializer = LayoutMaterializers.materializerOf(columnModifier)
            // A new layout node is created while inserting and the existing one is reused
            // otherwise; measure policy and locals are then written to it.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Snapshots.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            Snapshots.setNodeValue(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insertion or when the stored value differs, which
            // spares an update on unchanged recompositions.
            if (composer.inserting || composer.nextSlot() != keyHash) {
                NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeGroups.invokeMaterializer(0, materializer, ComposeNodeContent(composer), composer, 2058660585)
            // The title sits above the card; spacing is also passed to the modifiers of the
            // checkbox and of the column.
            HeaderTexts.sectionTitle(
                ResourceHelpers.stringResource(2131821189, composer),
                androidx.compose.foundation.layout.a_2.k(emptyModifier, 0.0f, spacing, 1),
                composer,
                48,
                0,
            )
            // The card content gets the dialog flag, the changed flags, the bank icon, the bank
            // name and last4.
            SectionUi.card(
                androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f),
                false,
                0L,
                null,
                ComposableLambdas.rememberComposableLambda(
                    composer,
                    -1861558706,
                    AccountDetailsContent(showDialog, changed, bankIcon, bankName, last4),
                ),
                composer,
                24582,
                14,
            )
            // The checkbox group opens whether or not showCheckbox is true, so the slot layout is
            // the same in both cases.
            composer.startReplaceableGroup(-1880096404)
            if (accountRef.showCheckbox) {
                ResourceHelpers.saveForFutureUseCheckbox(
                    true,
                    saveForFutureElement,
                    androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                    composer,
                    0x1c6 or ((changed shr 9) and 0x70),
                    0,
                )
            }
            NodeGroups.endGroups(composer, false, false, true, false)
            composer.endGroup(false)
            // Without last4 no dialog is composed, because its message formats last4 into a string
            // resource.
            if (last4 != null) {
                val dialogVisible = showDialog.getValue() as Boolean
                val title = ResourceHelpers.stringResource(2131821144, composer)
                val message = ResourceHelpers.stringResourceWithArgs(2131820918, arrayOf<Any?>(last4), composer)
                val confirmLabel = ResourceHelpers.stringResource(2131821165, composer)
                val dismissLabel = ResourceHelpers.stringResource(2131820937, composer)
                composer.startReplaceableGroup(511388516)
                // The confirm action is rebuilt only when showDialog or onRemoveAccount changes;
                // the dismiss action below depends on showDialog alone.
                val confirmChanged = composer.changed(showDialog) or composer.changed(onRemoveAccount)
                var confirmAction = composer.nextSlot()
                if (confirmChanged || confirmAction === empty) {
                    confirmAction = CallbackAction(showDialog, onRemoveAccount)
                    composer.updateValue(confirmAction)
                }
                composer.endGroup(false)
                val onConfirm = confirmAction as Function0<*>
                composer.startReplaceableGroup(1157296644)
                val dialogChanged = composer.changed(showDialog)
                var dismissAction = composer.nextSlot()
                if (dialogChanged || dismissAction === empty) {
                    dismissAction = ItemFactory(showDialog, 19)
                    composer.updateValue(dismissAction)
                }
                composer.endGroup(false)
                SectionUi.confirmDialog(
                    dialogVisible,
                    title,
                    message,
                    confirmLabel,
                    dismissLabel,
                    onConfirm,
                    dismissAction as Function0<*>,
                    composer,
                    0,
                )
            }
            // When endRestartGroup returns a scope, its update block re-invokes this function
            // through AccountLinkRestart with the same arguments and the original changed flags; a
            // null scope needs no block.
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateBlock = AccountLinkRestart(accountRef, bankName, last4, saveForFutureElement, onRemoveAccount, changed)
        }

        @JvmStatic
        fun toApiErrorList(error: Throwable): ArrayList<Any?> {
            // Same three-entry layout as toErrorList, except that an ApiError has no details, so
            // the third entry is null.
            val errorList = ArrayList<Any?>(3)
            if (error is ApiError) {
                errorList.add(error.code)
                errorList.add(error.message)
                errorList.add(null)
                return errorList
            }
            errorList.add(error.toString())
            errorList.add(error.javaClass.simpleName)
            errorList.add("Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}")
            return errorList
        }

        @JvmStatic
        fun AddressSection(
            enabled: Boolean,
            addressController: AddressController,
            lastFieldId: FieldIdentifier?,
            addressOptions: FormState?,
            composer: Composer,
            changed: Int,
        ) {
            // Shows the address fields in a section with an optional error text, and below them
            // the same-as-shipping checkbox when addressOptions is non-null.
            composer.startRestartGroup(-1259934004)
            var dirty: Int
            // Each parameter owns a three-bit slot in changed. Where the caller left a slot zero
            // it is filled here from composer.changed: 4 or 2 in the first slot, 32 or 16 in the
            // second, 256 or 128 in the third and 2048 or 1024 in the fourth, the higher value
            // meaning changed.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(addressController)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(lastFieldId)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0x1c00) == 0) {
                dirty or (if (composer.changed(addressOptions)) 2048 else 1024)
            } else {
                dirty
            }
            // Skipping requires every slot to read unchanged, 1170 being 2 + 16 + 128 + 1024, and
            // composer.isSkipping() to hold; otherwise the body runs.
            if ((dirtyAll and 0x16db) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The error flow is collected as state, so a new error value recomposes this
                // section.
                val error = Snapshots.collectAsState(addressController.error as StateSource, null, null, composer, 56, 2)
                    .getValue() as ErrorMessage?
                composer.startReplaceableGroup(-1506499310)
                // errorText stays null without an error, and the section then gets no error text.
                var errorText: String? = null
                if (error != null) {
                    composer.startReplaceableGroup(-1506499281)
                    val messageRes = error.messageRes
                    val formatArgs = error.formatArgs
                    // With format arguments the message is formatted from a copy of them; when
                    // there are none, the plain resource string is used.
                    if (formatArgs != null) {
                        errorText = ResourceHelpers.stringResourceWithArgs(
                            messageRes,
                            Arrays.copyOf(formatArgs, formatArgs.size),
                            composer,
                        )
                    }
                    composer.endGroup(false)
                    if (errorText == null) {
                        errorText = ResourceHelpers.stringResource(messageRes, composer)
                    }
                }
                composer.endGroup(false)
                val emptyModifier = EmptyModifier.instance
                val boxModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f),
                    0,
                )
                val boxAlignment = Alignments.center
                // A full-width centred box holds a column with the section and, below it, the
                // optional checkbox.
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val boxMaterializer = LayoutMaterializers.materializerOf(boxModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Snapshots.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                Snapshots.setNodeValue(composer, boxLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.nextSlot() != boxKeyHash) {
                    NodeGroups.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeGroups.invokeMaterializer(0, boxMaterializer, ComposeNodeContent(composer), composer, 2058660585)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterializer = LayoutMaterializers.materializerOf(emptyModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Snapshots.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                Snapshots.setNodeValue(composer, columnLocals, setLocals)
                if (composer.inserting || composer.nextSlot() != columnKeyHash) {
                    NodeGroups.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                NodeGroups.invokeMaterializer(0, columnMaterializer, ComposeNodeContent(composer), composer, 2058660585)
                // The section content receives enabled, the controller, lastFieldId and the
                // computed dirty flags.
                SectionUi.section(
                    2131820931,
                    errorText,
                    null,
                    ComposableLambdas.rememberComposableLambda(
                        composer,
                        1003422873,
                        SectionContent(enabled, addressController, lastFieldId, dirtyAll, 6),
                    ),
                    composer,
                    3072,
                    4,
                )
                // The checkbox group opens in both cases; only its content depends on
                // addressOptions.
                composer.startReplaceableGroup(-909636942)
                if (addressOptions != null) {
                    CheckboxUi.checkbox(addressOptions.element, composer, 8)
                }
                NodeGroups.endGroups(composer, false, false, true, false)
                NodeGroups.endGroups(composer, false, false, true, false)
                composer.endGroup(false)
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            // RestartLambda with 8 re-invokes AddressSection; RowSection uses the same class with
            // 3.
            scope.updateBlock = RestartLambda(enabled, addressController, lastFieldId, addressOptions, changed, 8)
        }

        @JvmStatic
        fun BillingDetailsColumn(
            formArgs: AccountRef,
            isProcessing: Boolean,
            completeFlow: Boolean,
            nameController: TextFieldController,
            emailController: TextFieldController,
            phoneController: PhoneController,
            addressController: AddressController,
            lastFieldId: FieldIdentifier?,
            addressOptions: FormState?,
            composer: Composer,
            changed: Int,
        ) {
            // Wraps BillingDetailsForm in a full-width column and forwards every argument as it
            // came, except changed, for which a fixed value is passed.
            composer.startRestartGroup(-214666481)
            val columnModifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 1.0f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val nodeFactory = NodeSetters.nodeFactory
            val materializer = LayoutMaterializers.materializerOf(columnModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Snapshots.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            Snapshots.setNodeValue(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.nextSlot() != keyHash) {
                NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeGroups.invokeMaterializer(0, materializer, ComposeNodeContent(composer), composer, 2058660585)
            BillingDetailsForm(
                formArgs,
                isProcessing,
                completeFlow,
                nameController,
                emailController,
                phoneController,
                addressController,
                lastFieldId,
                addressOptions,
                composer,
                136613896,
            )
            // GroupCalls.endGroupsAndRestart closes the column groups and the restart group in one
            // call and returns the restart scope, or null.
            val scope = GroupCalls.endGroupsAndRestart(composer, false, true, false, false)
            if (scope == null) {
                return
            }
            scope.updateBlock = BillingDetailsRestart(
                formArgs,
                isProcessing,
                completeFlow,
                nameController,
                emailController,
                phoneController,
                addressController,
                lastFieldId,
                addressOptions,
                changed,
            )
        }

        @JvmStatic
        fun BillingDetailsForm(
            formArgs: AccountRef,
            isProcessing: Boolean,
            completeFlow: Boolean,
            nameController: TextFieldController,
            emailController: TextFieldController,
            phoneController: PhoneController,
            addressController: AddressController,
            lastFieldId: FieldIdentifier?,
            addressOptions: FormState?,
            composer: Composer,
            changed: Int,
        ) {
            // Builds the billing fields in a fixed order, title, name, email, phone, address, each
            // gated by formArgs.billingConfig, with every input disabled while isProcessing is
            // true.
            composer.startRestartGroup(1855471273)
            val emptyModifier = EmptyModifier.instance
            val columnModifier = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val nodeFactory = NodeSetters.nodeFactory
            val materializer = LayoutMaterializers.materializerOf(columnModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Snapshots.setNodeValue(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            Snapshots.setNodeValue(composer, locals, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.nextSlot() != keyHash) {
                NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeGroups.invokeMaterializer(0, materializer, ComposeNodeContent(composer), composer, 2058660585)
            val title: String
            // The two titles use separate group keys, so switching completeFlow swaps groups
            // instead of reusing one slot for different strings.
            if (completeFlow) {
                composer.startReplaceableGroup(-689490683)
                title = ResourceHelpers.stringResource(2131821111, composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-689490581)
                title = ResourceHelpers.stringResource(2131821148, composer)
                composer.endGroup(false)
            }
            HeaderTexts.sectionTitle(
                title,
                androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0f, 16f, 0.0f, 8f, 5),
                composer,
                48,
                0,
            )
            composer.startReplaceableGroup(-689490401)
            val nameMode = formArgs.billingConfig.name
            val never = CollectionMode.Never
            val boxAlignment = Alignments.center
            // Name and email show for every mode except Never, while phone needs exactly Always
            // and address exactly Full, so any other mode hides those two.
            if (nameMode != never) {
                val boxModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f),
                    0,
                )
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterializer = LayoutMaterializers.materializerOf(boxModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Snapshots.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                Snapshots.setNodeValue(composer, boxLocals, setLocals)
                if (composer.inserting || composer.nextSlot() != boxKeyHash) {
                    NodeGroups.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeGroups.invokeMaterializer(0, boxMaterializer, ComposeNodeContent(composer), composer, 2058660585)
                // Inputs are enabled only while not processing.
                FormFieldRenderer.textField(nameController, 6, !isProcessing, null, null, composer, 56, 56)
                NodeGroups.endGroups(composer, false, true, false, false)
            }
            composer.endGroup(false)
            composer.startReplaceableGroup(-689489888)
            val billingConfig = formArgs.billingConfig
            if (billingConfig.email != never) {
                val boxModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f),
                    0,
                )
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterializer = LayoutMaterializers.materializerOf(boxModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Snapshots.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                Snapshots.setNodeValue(composer, boxLocals, setLocals)
                if (composer.inserting || composer.nextSlot() != boxKeyHash) {
                    NodeGroups.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeGroups.invokeMaterializer(0, boxMaterializer, ComposeNodeContent(composer), composer, 2058660585)
                // The IME argument switches from 6 to 7 only when lastFieldId is the email id;
                // PhoneSection gets the same switch for the phone id.
                FormFieldRenderer.textField(
                    emailController,
                    if (lastFieldId == FieldIdentifier.emailId) 7 else 6,
                    !isProcessing,
                    null,
                    null,
                    composer,
                    8,
                    56,
                )
                NodeGroups.endGroups(composer, false, true, false, false)
            }
            composer.endGroup(false)
            composer.startReplaceableGroup(-689489204)
            val always = CollectionMode.Always
            if (billingConfig.phone == always) {
                // changed shifted right by 12 and masked with 0x70 moves phoneController's slot,
                // parameter 5, into PhoneSection's second slot.
                PhoneSection(
                    !isProcessing,
                    phoneController,
                    if (lastFieldId == FieldIdentifier.phoneId) 7 else 6,
                    composer,
                    ((changed shr 12) and 0x70) or 0x40,
                )
            }
            composer.endGroup(false)
            composer.startReplaceableGroup(-682065185)
            val full = AddressCollectionMode.Full
            if (billingConfig.address == full) {
                // Shifting by 15 moves the slots of parameters 6, 7 and 8 (addressController,
                // lastFieldId, addressOptions) into AddressSection's slots 1, 2 and 3; the
                // constants set fixed flags on top.
                val shifted = changed shr 15
                AddressSection(
                    !isProcessing,
                    addressController,
                    lastFieldId,
                    addressOptions,
                    composer,
                    (shifted and 0x70) or 0x40 or (shifted and 0x380) or 0x1000 or (shifted and 0x1c00),
                )
            }
            NodeGroups.endGroups(composer, false, false, true, false)
            composer.endGroup(false)
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateBlock = BillingFormRestart(
                formArgs,
                isProcessing,
                completeFlow,
                nameController,
                emailController,
                phoneController,
                addressController,
                lastFieldId,
                addressOptions,
                changed,
            )
        }

        @JvmStatic
        fun DrawCanvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-932836462)
            // modifier's slot is filled only when the caller left it zero, while onDraw is always
            // compared by instance.
            val dirty = (
                if ((changed and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
                ) or (if (composer.changedInstance(onDraw)) 32 else 16)
            // 18 is 2 + 16, both slots unchanged; only then, with composer.isSkipping(), is the
            // body skipped.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                UiHelpers.spacer(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateBlock = DrawRestart(modifier, onDraw, changed, 0)
        }

        @JvmStatic
        fun RowSection(
            enabled: Boolean,
            controller: FieldController,
            hiddenIdentifiers: Set<*>,
            lastFieldId: FieldIdentifier?,
            composer: Composer,
            changed: Int,
        ) {
            // There is no skip check, so the fields are composed on every run of this group.
            composer.startRestartGroup(-1519035641)
            controller.fields.forEachIndexed { index, field ->
                val identifier = field.identifier()
                // A field whose identifier is compactFieldId gets 1 for the sixth argument and
                // every other field gets 6.
                SectionFieldUi.sectionField(
                    enabled,
                    field,
                    null,
                    hiddenIdentifiers,
                    lastFieldId,
                    if (identifier == FieldIdentifier.compactFieldId) 1 else 6,
                    0,
                    composer,
                    (changed and 0xe) or 0x1040 or ((changed shl 3) and 0xe000),
                    68,
                )
                // Dividers go only between fields: three fields get two dividers and a single
                // field gets none.
                if (index != controller.fields.lastIndex) {
                    val dividerColor = StripeTheme.colors(composer).dividerColor
                    val dividerThickness = StripeTheme.shapes(composer).borderWidth
                    DividerSection.divider(
                        androidx.compose.foundation.layout.a_2.k(
                            EmptyModifier.instance,
                            StripeTheme.shapes(composer).borderWidth,
                            0.0f,
                            2,
                        ),
                        dividerColor,
                        dividerThickness,
                        0.0f,
                        composer,
                        0,
                        8,
                    )
                }
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateBlock = RestartLambda(enabled, controller, hiddenIdentifiers, lastFieldId, changed, 3)
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
            // The y bits are masked because toLong sign-extends: for y = -1f the raw bits
            // 0xBF800000 would otherwise fill the high half with ones and overwrite x.
            return (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (xBits shl 32)
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packSize(width: Float, height: Float): Long {
            val widthBits = java.lang.Float.floatToRawIntBits(width).toLong()
            // Reading it back reverses the packing: width from the value shifted right by 32 and
            // height from the low 32 bits, each through Float.intBitsToFloat.
            return (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        @JvmStatic
        fun LinkedAccountForm(
            formArgs: AccountRef,
            completeFlow: Boolean,
            screenState: LinkedAccountState,
            nameController: TextFieldController,
            emailController: TextFieldController,
            phoneController: PhoneController,
            addressController: AddressController,
            lastFieldId: FieldIdentifier?,
            addressOptions: FormState?,
            saveForFutureUseElement: SaveForFutureUseElement,
            onRemoveAccount: ResetReference,
            composer: Composer,
            changed: Int,
        ) {
            // Composes the billing form with processing forced false, followed by the account
            // section for screenState.account; SavedAccountForm and VerificationForm follow the
            // same shape.
            composer.startRestartGroup(-464648086)
            val columnModifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 1.0f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val nodeFactory = NodeSetters.nodeFactory
            val materializer = LayoutMaterializers.materializerOf(columnModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Snapshots.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            Snapshots.setNodeValue(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.nextSlot() != keyHash) {
                NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeGroups.invokeMaterializer(0, materializer, ComposeNodeContent(composer), composer, 2058660585)
            BillingDetailsForm(
                formArgs,
                false,
                completeFlow,
                nameController,
                emailController,
                phoneController,
                addressController,
                lastFieldId,
                addressOptions,
                composer,
                136613896,
            )
            val account = screenState.account
            // The account's bank name and last4 drive the account card and, when last4 is present,
            // the removal dialog, whose confirm action calls onRemoveAccount.
            AccountLinkSection(formArgs, account.bankName, account.last4, saveForFutureUseElement, onRemoveAccount, composer, 32776)
            val scope = GroupCalls.endGroupsAndRestart(composer, false, true, false, false)
            if (scope == null) {
                return
            }
            // AccountFormRestart is shared by the three account forms and told apart by its last
            // argument: 2 here, 3 for SavedAccountForm and 4 for VerificationForm.
            scope.updateBlock = AccountFormRestart(
                formArgs,
                completeFlow,
                screenState,
                nameController,
                emailController,
                phoneController,
                addressController,
                lastFieldId,
                addressOptions,
                saveForFutureUseElement,
                onRemoveAccount,
                changed,
                2,
            )
        }

        @JvmStatic
        fun ElevatedSurface(elevation: Float, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
            composer.startRestartGroup(-831646760)
            // Only elevation is compared here, and the caller's flags are ORed in as given, so
            // skipping needs the caller to have marked content's slot unchanged.
            val dirty = (if (composer.changedFloat(elevation)) 4 else 2) or changed
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-2124194779)
                // The background colour comes from the SheetTheme provided through
                // SheetLocals.localTheme at the call site.
                val theme = composer.consume(SheetLocals.localTheme) as SheetTheme
                composer.endGroup(false)
                // The content lambda is wrapped in a ContentWrapper that receives the dirty flags.
                DividerSection.surface(
                    null,
                    null,
                    theme.backgroundColor,
                    0L,
                    null,
                    elevation,
                    ComposableLambdas.rememberComposableLambda(composer, -543011052, ContentWrapper(content, dirty, 13)),
                    composer,
                    ((dirty shl 15) and 0x70000) or 0x180000,
                    27,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateBlock = ElevatedSurfaceRestart(elevation, content, changed)
        }

        @JvmStatic
        fun PhoneSection(enabled: Boolean, phoneController: PhoneController, imeAction: Int, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1862949300)
            var dirty: Int
            // The three slots are filled as in AddressSection; 146 below is 2 + 16 + 128, all
            // three unchanged.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(phoneController)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x380) == 0) {
                dirty or (if (composer.changedInt(imeAction)) 256 else 128)
            } else {
                dirty
            }
            if ((dirtyAll and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The error text is resolved as in AddressSection, using a format-argument copy
                // when present and the plain string otherwise.
                val error = Snapshots.collectAsState(phoneController.error, null, null, composer, 56, 2)
                    .getValue() as ErrorMessage?
                composer.startReplaceableGroup(574578298)
                var errorText: String? = null
                if (error != null) {
                    composer.startReplaceableGroup(574578327)
                    val messageRes = error.messageRes
                    val formatArgs = error.formatArgs
                    if (formatArgs != null) {
                        errorText = ResourceHelpers.stringResourceWithArgs(
                            messageRes,
                            Arrays.copyOf(formatArgs, formatArgs.size),
                            composer,
                        )
                    }
                    composer.endGroup(false)
                    if (errorText == null) {
                        errorText = ResourceHelpers.stringResource(messageRes, composer)
                    }
                }
                composer.endGroup(false)
                val boxModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 1.0f),
                    0,
                )
                val boxAlignment = Alignments.center
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val materializer = LayoutMaterializers.materializerOf(boxModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Snapshots.setNodeValue(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                Snapshots.setNodeValue(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                materializer.invoke(ComposeNodeContent(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // No section title is passed, only the error text and the phone field content.
                SectionUi.section(
                    null,
                    errorText,
                    null,
                    ComposableLambdas.rememberComposableLambda(
                        composer,
                        1832244073,
                        PhoneFieldContent(enabled, phoneController, imeAction, dirtyAll, 0),
                    ),
                    composer,
                    3078,
                    4,
                )
                NodeGroups.endGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            // PhoneFieldContent with 1 serves as the restart block, while the same class with 0
            // above builds the field content.
            scope.updateBlock = PhoneFieldContent(enabled, phoneController, imeAction, changed, 1)
        }

        @JvmStatic
        fun SavedAccountForm(
            formArgs: AccountRef,
            completeFlow: Boolean,
            screenState: SavedAccountState,
            nameController: TextFieldController,
            emailController: TextFieldController,
            phoneController: PhoneController,
            addressController: AddressController,
            lastFieldId: FieldIdentifier?,
            addressOptions: FormState?,
            saveForFutureUseElement: SaveForFutureUseElement,
            onRemoveAccount: ResetReference,
            composer: Composer,
            changed: Int,
        ) {
            // Same layout as LinkedAccountForm, except that the bank name and last4 come straight
            // from screenState rather than from an account object.
            composer.startRestartGroup(1009951258)
            val columnModifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 1.0f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val nodeFactory = NodeSetters.nodeFactory
            val materializer = LayoutMaterializers.materializerOf(columnModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Snapshots.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            Snapshots.setNodeValue(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.nextSlot() != keyHash) {
                NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeGroups.invokeMaterializer(0, materializer, ComposeNodeContent(composer), composer, 2058660585)
            BillingDetailsForm(
                formArgs,
                false,
                completeFlow,
                nameController,
                emailController,
                phoneController,
                addressController,
                lastFieldId,
                addressOptions,
                composer,
                136613896,
            )
            // A null last4 leaves out the removal dialog inside AccountLinkSection.
            val last4 = screenState.last4
            AccountLinkSection(formArgs, screenState.bankName, last4, saveForFutureUseElement, onRemoveAccount, composer, 32776)
            val scope = GroupCalls.endGroupsAndRestart(composer, false, true, false, false)
            if (scope == null) {
                return
            }
            scope.updateBlock = AccountFormRestart(
                formArgs,
                completeFlow,
                screenState,
                nameController,
                emailController,
                phoneController,
                addressController,
                lastFieldId,
                addressOptions,
                saveForFutureUseElement,
                onRemoveAccount,
                changed,
                3,
            )
        }

        @JvmStatic
        fun SepaMandateScreen(
            merchantName: String,
            acknowledgedCallback: Function0<*>,
            closeCallback: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1158262956)
            // All three parameters are compared afresh and ORed with the caller's flags; 146 below
            // is 2 + 16 + 128, all unchanged.
            val dirty = changed or (if (composer.changed(merchantName)) 4 else 2) or
                (if (composer.changedInstance(acknowledgedCallback)) 32 else 16) or
                (if (composer.changedInstance(closeCallback)) 256 else 128)
            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val emptyModifier = EmptyModifier.instance
                // The outer column is painted with the theme's surface colour over a rectangle,
                // behind the close button and the content.
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    emptyModifier,
                    MaterialThemes.colors(composer).surfaceColor(),
                    Shapes.rectangle,
                )
                composer.startReplaceableGroup(-483455358)
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val materializer = LayoutMaterializers.materializerOf(backgroundModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Snapshots.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                Snapshots.setNodeValue(composer, locals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeGroups.invokeMaterializer(0, materializer, ComposeNodeContent(composer), composer, 2058660585)
                // The close button runs closeCallback and carries the test tag
                // SEPA_MANDATE_CLOSE_BUTTON, which UI tests use to find it.
                ActionButton.iconButton(
                    closeCallback,
                    TestTags.testTag(emptyModifier, "SEPA_MANDATE_CLOSE_BUTTON"),
                    false,
                    null,
                    MandateContent.closeIcon,
                    composer,
                    ((dirty shr 6) and 0xe) or 0x6030,
                    12,
                )
                // The same value 16 is passed to the inner column's modifiers and to the message
                // text's modifier.
                val padding = 16f
                val contentModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.a_2.k(emptyModifier, padding, 0.0f, 2),
                    0.0f,
                    0.0f,
                    0.0f,
                    padding,
                    7,
                )
                composer.startReplaceableGroup(-483455358)
                val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val contentKeyHash = composer.compoundKeyHash
                val contentLocals = composer.currentLocalMap()
                val contentMaterializer = LayoutMaterializers.materializerOf(contentModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Snapshots.setNodeValue(composer, contentPolicy, setMeasurePolicy)
                Snapshots.setNodeValue(composer, contentLocals, setLocals)
                if (composer.inserting || composer.nextSlot() != contentKeyHash) {
                    NodeGroups.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                NodeGroups.invokeMaterializer(0, contentMaterializer, ComposeNodeContent(composer), composer, 2058660585)
                UiHelpers.headerText(ResourceHelpers.stringResource(2131821137, composer), null, composer, 0, 2)
                // The mandate message formats merchantName into a string resource.
                val message = ResourceHelpers.stringResourceWithArgs(2131821172, arrayOf<Any?>(merchantName), composer)
                val textColor = StripeTheme.colors(composer).subtitleColor
                val textStyle = MaterialThemes.typography(composer).bodyStyle
                TextSection.text(
                    message,
                    androidx.compose.foundation.layout.a_2.k(emptyModifier, 0.0f, padding, 1),
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    0,
                    65528,
                )
                // The continue button runs acknowledgedCallback and is tagged
                // SEPA_MANDATE_CONTINUE_BUTTON.
                DividerSection.button(
                    acknowledgedCallback,
                    TestTags.testTag(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f),
                            48f,
                        ),
                        "SEPA_MANDATE_CONTINUE_BUTTON",
                    ),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    MandateContent.continueLabel,
                    composer,
                    ((dirty shr 3) and 0xe) or 0x30000030,
                    508,
                )
                // Two calls close the inner column and then the outer one.
                NodeGroups.endGroups(composer, false, true, false, false)
                NodeGroups.endGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            // ComposableRestart with 3 re-invokes this screen with the same arguments;
            // UsBankAccountForm uses the same class with 14.
            scope.updateBlock = ComposableRestart(changed, 3, merchantName, acknowledgedCallback, closeCallback)
        }

        @JvmStatic
        fun UsBankAccountForm(
            formArgs: AccountRef,
            usBankAccountFormArgs: BankFormArguments,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            // Obtains a BankFormViewModel and, in a box using modifier, shows the form matching
            // its current screen state.
            composer.startRestartGroup(336076536)
            // The factory is built from formArgs and usBankAccountFormArgs.
            val factory = FormViewModelFactory(CallbackAction(19, formArgs, usBankAccountFormArgs))
            composer.startReplaceableGroup(1729797275)
            // Without a ViewModelStoreOwner this throws IllegalStateException; an owner without a
            // default factory gets empty creation extras.
            val owner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtrasDefaults.empty
            }
            val viewModel = ResourceHelpers.viewModel(BankFormViewModel::class.java, owner, null, factory, extras, composer)
            composer.endGroup(false)
            val formViewModel = viewModel as BankFormViewModel
            // Both flows are collected as state, so a new screen state or a new last field id
            // recomposes the form.
            val screenState = Snapshots.collectState(formViewModel.currentScreenState, composer)
            val lastField = Snapshots.collectAsState(formViewModel.lastTextFieldIdentifier, null, null, composer, 56, 2)
            EmailLinkCredentialFactory.observeAccountEvents(formViewModel, usBankAccountFormArgs, composer, 72)
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val nodeFactory = NodeSetters.nodeFactory
            val materializer = LayoutMaterializers.materializerOf(modifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Snapshots.setNodeValue(composer, boxPolicy, NodeSetters.setMeasurePolicy)
            Snapshots.setNodeValue(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.nextSlot() != keyHash) {
                NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeGroups.invokeMaterializer(0, materializer, ComposeNodeContent(composer), composer, 2058660585)
            // The screen state picks exactly one of four forms, each inside its own group key; any
            // other or null state opens and closes an empty group, keeping the group structure the
            // same.
            val state = screenState.getValue() as ScreenState?
            val isBillingDetails = state is BillingDetailsState
            val addressElement = formViewModel.addressElement
            val emailController = formViewModel.emailController
            val nameController = formViewModel.nameController
            // Only the billing screen passes the view model's processing flag; the three account
            // forms receive false inside their own layouts.
            if (isBillingDetails) {
                composer.startReplaceableGroup(511028041)
                val completeFlow = usBankAccountFormArgs.completeFlow
                val isProcessing = (state as BillingDetailsState).isProcessing
                val addressController = addressElement.controller
                val lastFieldId = lastField.getValue() as FieldIdentifier?
                BillingDetailsColumn(
                    formArgs,
                    isProcessing,
                    completeFlow,
                    nameController,
                    emailController,
                    formViewModel.phoneController,
                    addressController,
                    lastFieldId,
                    formViewModel.sameAsShipping,
                    composer,
                    136613896,
                )
                composer.endGroup(false)
            } else if (state is LinkedAccountState) {
                composer.startReplaceableGroup(511028781)
                val completeFlow = usBankAccountFormArgs.completeFlow
                val addressController = addressElement.controller
                val lastFieldId = lastField.getValue() as FieldIdentifier?
                val reset = ResetReference(0, formViewModel, BankFormViewModel::class.java, "reset", "reset(Ljava/lang/Integer;)V", 0, 7)
                // Each account branch builds a reference to the view model's reset and passes it
                // as the removal callback; the last ResetReference argument differs between
                // branches.
                val addressOptions = formViewModel.sameAsShipping
                val saveElement = formViewModel.saveForFutureUseElement
                LinkedAccountForm(
                    formArgs,
                    completeFlow,
                    state,
                    nameController,
                    emailController,
                    formViewModel.phoneController,
                    addressController,
                    lastFieldId,
                    addressOptions,
                    saveElement,
                    reset,
                    composer,
                    1092915208,
                )
                composer.endGroup(false)
            } else if (state is VerificationState) {
                composer.startReplaceableGroup(511029704)
                val completeFlow = usBankAccountFormArgs.completeFlow
                val addressController = addressElement.controller
                val lastFieldId = lastField.getValue() as FieldIdentifier?
                val reset = ResetReference(0, formViewModel, BankFormViewModel::class.java, "reset", "reset(Ljava/lang/Integer;)V", 0, 8)
                val addressOptions = formViewModel.sameAsShipping
                val saveElement = formViewModel.saveForFutureUseElement
                VerificationForm(
                    formArgs,
                    completeFlow,
                    state,
                    nameController,
                    emailController,
                    formViewModel.phoneController,
                    addressController,
                    lastFieldId,
                    addressOptions,
                    saveElement,
                    reset,
                    composer,
                    1092911112,
                )
                composer.endGroup(false)
            } else if (state is SavedAccountState) {
                composer.startReplaceableGroup(511030622)
                val completeFlow = usBankAccountFormArgs.completeFlow
                val addressController = addressElement.controller
                val lastFieldId = lastField.getValue() as FieldIdentifier?
                val reset = ResetReference(0, formViewModel, BankFormViewModel::class.java, "reset", "reset(Ljava/lang/Integer;)V", 0, 9)
                val addressOptions = formViewModel.sameAsShipping
                val saveElement = formViewModel.saveForFutureUseElement
                SavedAccountForm(
                    formArgs,
                    completeFlow,
                    state,
                    nameController,
                    emailController,
                    formViewModel.phoneController,
                    addressController,
                    lastFieldId,
                    addressOptions,
                    saveElement,
                    reset,
                    composer,
                    1092911112,
                )
                composer.endGroup(false)
            } else {
                // An empty group keeps the slot structure stable while no form is shown.
                composer.startReplaceableGroup(511031478)
                composer.endGroup(false)
            }
            val scope = GroupCalls.endGroupsAndRestart(composer, false, true, false, false)
            if (scope == null) {
                return
            }
            // ComposableRestart with 14 re-invokes this form with the same arguments.
            scope.updateBlock = ComposableRestart(changed, 14, formArgs, usBankAccountFormArgs, modifier)
        }

        @JvmStatic
        fun VerificationForm(
            formArgs: AccountRef,
            completeFlow: Boolean,
            screenState: VerificationState,
            nameController: TextFieldController,
            emailController: TextFieldController,
            phoneController: PhoneController,
            addressController: AddressController,
            lastFieldId: FieldIdentifier?,
            addressOptions: FormState?,
            saveForFutureUseElement: SaveForFutureUseElement,
            onRemoveAccount: ResetReference,
            composer: Composer,
            changed: Int,
        ) {
            // Same layout as LinkedAccountForm, with the account taken from the verification
            // state.
            composer.startRestartGroup(-861546670)
            val columnModifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 1.0f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val nodeFactory = NodeSetters.nodeFactory
            val materializer = LayoutMaterializers.materializerOf(columnModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Snapshots.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            Snapshots.setNodeValue(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.nextSlot() != keyHash) {
                NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeGroups.invokeMaterializer(0, materializer, ComposeNodeContent(composer), composer, 2058660585)
            BillingDetailsForm(
                formArgs,
                false,
                completeFlow,
                nameController,
                emailController,
                phoneController,
                addressController,
                lastFieldId,
                addressOptions,
                composer,
                136613896,
            )
            // The account's bank name and last4 feed the account card and the removal dialog.
            val account = screenState.account
            AccountLinkSection(formArgs, account.bankName, account.last4, saveForFutureUseElement, onRemoveAccount, composer, 32776)
            val scope = GroupCalls.endGroupsAndRestart(composer, false, true, false, false)
            if (scope == null) {
                return
            }
            scope.updateBlock = AccountFormRestart(
                formArgs,
                completeFlow,
                screenState,
                nameController,
                emailController,
                phoneController,
                addressController,
                lastFieldId,
                addressOptions,
                saveForFutureUseElement,
                onRemoveAccount,
                changed,
                4,
            )
        }

        /** Swaps the bit groups selected by [mask] with the groups [shift] bits above them. */
        @JvmStatic
        fun swapBits(shift: Int, value: Long, mask: Long): Long {
            // delta marks bit pairs that differ between each masked position and the position
            // shift bits above it; XORing delta at both places flips exactly those pairs, which
            // swaps them.
            val delta = mask and ((value ushr shift) xor value)
            // Example: shift 1, mask 1, value 2 (binary 10): delta is 1 and (1 xor 2) = 1, and 1
            // xor 2 xor 2 gives 1, so binary 10 becomes 01.
            return delta xor (delta shl shift) xor value
        }

        @JvmStatic
        fun customizedText(context: ThemedActivity, text: String, customization: LabelCustomization): SpannableString {
            // Each customization that is present becomes a span over the whole text, in the order
            // colour, size, font; an absent value leaves that aspect unstyled.
            val styled = SpannableString(text)
            val labelCustomization = customization as LabelCustomizationImpl
            val textColor = labelCustomization.textColor
            if (textColor != null) {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse.
                styled.setSpan(ForegroundColorSpan(Color.parseColor(textColor)), 0, styled.length, 0)
            }
            val fontSize = labelCustomization.textFontSize
            var size: Number? = fontSize
            // A size of zero or less means no size span at all.
            if (fontSize <= 0) {
                size = null
            }
            if (size != null) {
                // The size is truncated to a whole number first and the pixel result truncated
                // again, so 14.5 becomes 14 sp, or 28 px at a scaled density of 2.
                val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toInt().toFloat(), context.resources.displayMetrics).toInt()
                styled.setSpan(AbsoluteSizeSpan(pixels), 0, styled.length, 0)
            }
            val fontName = labelCustomization.textFontName
            if (fontName != null) {
                // The font name is given to TypefaceSpan as a family name.
                styled.setSpan(TypefaceSpan(fontName), 0, styled.length, 0)
            }
            return styled
        }

        @JvmStatic
        fun checkNonNegative(name: String, value: Long) {
            // Zero passes and only negatives throw; ("count", -1) gives the message "count (-1)
            // must be >= 0".
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }
    }
}
