/*
 * Dispatches one function-typed object over many unrelated jobs. The integer kind chosen at
 * construction picks a branch of invoke, and target holds whatever that branch captured. Each
 * branch casts target and the call argument to the types it expects, so a kind paired with the
 * wrong target fails with a ClassCastException when called rather than when built. Branches either
 * act for their side effects and return Unit, or build a value: a copied state with an error set,
 * a navigation entry or controller, an animation spec, a label string or a removal flag. No state
 * is kept between calls beyond the two constructor fields.
 */
package app.actions

import platform.UrlLauncher

import hosting.SheetConfig

import mavericks.state.Failure
import mavericks.state.ViewModelProvider

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.datastore.preferences.protobuf.k0_2

import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import com.stripe.android.financialconnections.features.partnerauth.d_2
import com.stripe.android.financialconnections.features.partnerauth.n_2
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.w_2

import java.io.InputStream

import graphics.GraphicsLayerScope
import graphics.LayerProperties
import graphics.ValueOps
import graphics.ValueWrapper

import colors.ColorModel
import colors.ColorModels

import address.ActivityArg
import address.AddressBuilder
import address.Autocomplete
import address.Callback
import address.ScopeHolder

import navigation.Argument
import navigation.ArgumentBuilder
import navigation.ArgumentType
import navigation.ArgumentTypes
import navigation.BackStackEntry
import navigation.BackStackEntryState
import navigation.Destination
import navigation.GraphBuilder
import navigation.NamedArgument
import navigation.NavigationOptions
import navigation.Navigator

import layers.Listener
import layers.ListenerNode

import coroutines.TaskLauncher

import events.ResultEvent

import animation.AnimatedHolder
import animation.Transition
import animation.Vector4

import registry.BoolBytesData
import registry.Registry

import sheets.SheetHost
import sheets.SheetParams

import launchers.HostHolder
import launchers.HostProvider

import ui.FocusInfo

import options.PaymentOptionCallbacks

import handlers.PaymentSheetCallback

import holders.LauncherHolder

import providers.InstanceProvider

import stepup.StepUpError

import verification.LinkVerificationError

import app.compose.lambdas2.ComposableLambdaImpl

import styles.StyleEvent
import fields.FieldStyle

import authtasks.CreateBlock
import authtasks.LoadingReducer
import authtasks.ObserveTask
import authtasks.RestoreTask

import sessions.SessionHolder

import transitions.AnimationSettings
import transitions.Defaults
import transitions.TransitionSpecs
import transitions.VisibilityPhase

import entries.EntryFactory

import navhost.ControllerFactory

import bacs.BacsViewModel
import bacs.BackPressedAction

/**
 * Shared single-argument callback; [kind] selects the behaviour and [target] holds the captured value.
 */
public class ActionLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * options is not stored; only the stream is kept, paired with kind 6, which closes it.
     */
    constructor(options: BitmapFactory.Options, stream: InputStream) : this(stream, 6)

    /**
     * navigationOptions is dropped; only the navigator is kept, for kind 13, which re-resolves
     * back-stack entries.
     */
    constructor(navigator: Navigator, navigationOptions: NavigationOptions) : this(navigator, 13)

    override fun invoke(param: Any?): Any? {
        // Only kinds 13 and 23 write result; every other branch returns its value directly.
        var result: Any? = null
        when (kind) {
            0 -> {
                (target as UrlLauncher).open("https://support.link.co/contact/email?skipVerification=true")
                return Unit
            }

            1 -> {
                (param as SheetHost).show(target as SheetParams)
                // True is reported unconditionally once the show call returns.
                return true
            }

            2 -> {
                val host = param as w_2
                val launcher = (target as HostHolder).launcher
                // A launcher already held by target takes precedence; the incoming host is wrapped
                // only when that launcher is null.
                return if (launcher != null) HostProvider(launcher) else HostProvider(host)
            }

            3 -> {
                // The callbacks run only when focus is gained; losing focus still returns Unit
                // without calling them.
                if ((param as FocusInfo).isFocused()) {
                    (target as PaymentOptionCallbacks).invoke()
                }
                return Unit
            }

            4 -> {
                val event = param as ResultEvent
                (target as PaymentSheetCallback).invoke(event, false)
                return Unit
            }

            5 -> {
                val host = param as w_2
                val launcher = ((target as InstanceProvider).get() as LauncherHolder).launcher
                // The provider is queried on each call, so the holder it returns at that moment
                // decides between its launcher and the incoming host.
                return if (launcher != null) SheetConfig(launcher) else SheetConfig(host)
            }

            6 -> {
                val stream = target as InputStream
                // runCatching swallows any exception from close, so a failing close still returns
                // Unit.
                runCatching { stream.close() }
                return Unit
            }

            7 -> {
                val state = param as LinkStepUpVerificationState
                // The result is built with copy, holding the step-up error wrapped in Failure; the
                // caller decides what to do with the returned state.
                return state.copy(Failure(target as StepUpError))
            }

            8 -> {
                val layer = param as GraphicsLayerScope
                val properties = target as LayerProperties
                layer.setScaleX(properties.scaleX)
                layer.setScaleY(properties.scaleY)
                layer.setAlpha(properties.alpha)
                // Translation is reset to zero on both axes, whatever the properties hold.
                layer.setTranslationX(0.0f)
                layer.setTranslationY(0.0f)
                val cameraDistance = properties.cameraDistance
                // A bit is set in mutatedFields only when the camera distance or clip actually
                // changes, so equal values leave both the mask and the field untouched.
                if (layer.cameraDistance != cameraDistance) {
                    layer.mutatedFields = layer.mutatedFields or 0x800
                    layer.cameraDistance = cameraDistance
                }
                layer.setTransformOrigin(properties.transformOrigin)
                layer.setShape(properties.shape)
                val clip = properties.clip
                if (layer.clip != clip) {
                    layer.mutatedFields = layer.mutatedFields or 0x4000
                    layer.clip = clip
                }
                // The render effect is cleared; its bit is set only when one was there.
                if (layer.renderEffect != null) {
                    layer.mutatedFields = layer.mutatedFields or 0x20000
                    layer.renderEffect = null
                }
                layer.setAmbientShadowColor(properties.ambientShadowColor)
                layer.setSpotShadowColor(properties.spotShadowColor)
                return Unit
            }

            9 -> {
                val state = param as ManualEntryState
                // target may be null, in which case the copied state carries a null accountError.
                return state.copy(accountError = target as Int?)
            }

            10 -> {
                val builder = param as GraphBuilder
                val activity = target as AddressElementActivity
                // Two destinations are registered on the builder: a plain InputAddress route and
                // an Autocomplete route with a country query argument. Both content lambdas hold
                // the same activity and differ only by the index passed to ActivityArg.
                val inputAddressContent = ComposableLambdaImpl(ActivityArg(activity, 0), true, 89937249)
                k0_2.r(builder, "InputAddress", emptyList(), emptyList(), inputAddressContent)
                val argumentBuilder = ArgumentBuilder()
                AddressBuilder.instance.invoke(argumentBuilder)
                // If AddressBuilder leaves no type on the spec, ArgumentTypes.defaultType is used,
                // so the country argument always has a type.
                val type = argumentBuilder.spec.type as ArgumentType?
                val argumentType = type ?: ArgumentTypes.defaultType
                val arguments = listOf(NamedArgument(Argument(argumentType)))
                val autocompleteContent = ComposableLambdaImpl(ActivityArg(activity, 1), true, 564143896)
                k0_2.r(builder, "Autocomplete?country={country}", arguments, emptyList(), autocompleteContent)
                return Unit
            }

            11 -> {
                val query = param as String
                val viewModel = target as ScopeHolder
                // Starts an Autocomplete task for the query in the scope taken from the view
                // model, passing null and 3 through to launch unchanged.
                TaskLauncher.launch(
                    androidx.lifecycle.k0_2.j(viewModel),
                    null,
                    Autocomplete(viewModel, query, null),
                    3
                )
                return Unit
            }

            12 -> {
                (target as Callback).invoke()
                return Unit
            }

            13 -> {
                val entry = param as BackStackEntry
                val destination: Destination? = entry.destination
                // The entry is returned as is when its destination resolves to itself and rebuilt
                // through EntryFactory when it resolves to another destination. The result is null
                // when the entry has no destination or nothing resolves.
                if (destination != null) {
                    val navigator = target as Navigator
                    val resolved = navigator.resolve(destination)
                    if (resolved != null) {
                        if (resolved == destination) {
                            result = entry
                        } else {
                            // The rebuilt entry merges the resolved destination's default
                            // arguments with the old arguments and takes its context, lifecycle
                            // state and view model from the navigator's current controller.
                            val navigatorState = navigator.currentState()
                            val arguments = resolved.withDefaultArguments(entry.arguments)
                            val controller = navigatorState.controller
                            result = EntryFactory.create(
                                controller.context,
                                resolved,
                                arguments,
                                controller.lifecycleState(),
                                controller.viewModel
                            )
                        }
                    }
                }
                return result
            }

            14 -> {
                (target as FieldStyle).update(param as StyleEvent)
                return Unit
            }

            15 -> {
                // A fresh controller is created on every call. Restore keys are read only from a
                // non-null Bundle; a null Bundle returns the new controller untouched.
                val savedInstance = param as Bundle?
                val controller = ControllerFactory.create(target as Context)
                if (savedInstance != null) {
                    // The class loader is set before any reads so the parcelable reads below can
                    // unmarshal types through the controller context's loader.
                    savedInstance.classLoader = controller.context.classLoader
                    controller.navigatorStateToRestore =
                        savedInstance.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore =
                        savedInstance.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    // Existing back-stack states are cleared before being refilled from the
                    // Bundle.
                    backStackStates.clear()
                    val destIds = savedInstance.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids = savedInstance.getStringArrayList("android-support-nav:controller:backStackIds")
                    // destIds and ids are paired by index; for example, destIds [5, 7] with ids
                    // [a, b] map 5 to a and 7 to b. If either array is missing, the map is left
                    // unchanged.
                    if (destIds != null && ids != null) {
                        val length = destIds.size
                        var index = 0
                        var idIndex = 0
                        while (index < length) {
                            controller.backStackMap.put(destIds[index], ids[idIndex])
                            index++
                            idIndex++
                        }
                    }
                    val stateIds = savedInstance.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            val parcelables =
                                savedInstance.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            // Each listed id is read from its own Bundle key, and an id whose
                            // array is absent is skipped. Elements are cast to BackStackEntryState
                            // and kept in their saved order.
                            if (parcelables != null) {
                                val entryStates = ArrayDeque<BackStackEntryState>(parcelables.size)
                                for (parcelable in parcelables) {
                                    entryStates.add(parcelable as BackStackEntryState)
                                }
                                backStackStates.put(id, entryStates)
                            }
                        }
                    }
                    // getBoolean yields false when the key is missing.
                    controller.deepLinkHandled = savedInstance.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return controller
            }

            16 -> {
                val event = param as Listener
                val node = target as ListenerNode
                // The node handles the event first, and then its optional onEvent callback
                // receives the same event; a null callback is skipped.
                node.handle(event)
                val onEvent = node.onEvent
                if (onEvent != null) {
                    @Suppress("UNCHECKED_CAST")
                    (onEvent as Function1<Any?, Any?>).invoke(event)
                }
                return Unit
            }

            17 -> {
                val state = param as NetworkingLinkVerificationState
                return state.copy(Failure(target as LinkVerificationError))
            }

            18 -> {
                val state = param as SharedPartnerAuthState
                // With a null b(), a loading reducer runs the create block and ObserveTask is
                // observed with d_2.a. Otherwise a restore message is logged and RestoreTask is
                // observed with n_2.a.
                val sessionId = state.b()
                val viewModel = target as PartnerAuthViewModel
                if (sessionId == null) {
                    ViewModelProvider.execute(viewModel, LoadingReducer.instance, null, CreateBlock(viewModel, null), 2)
                    ViewModelProvider.observe(viewModel, ObserveTask(viewModel, null), d_2.a)
                } else {
                    viewModel.r.b("Restoring auth session " + state.b())
                    ViewModelProvider.observe(viewModel, RestoreTask(viewModel, null), n_2.a)
                }
                return Unit
            }

            19 -> {
                // Prints "(this)" instead of the element's text when the element is the target
                // itself. A null param prints "null" through Kotlin's nullable toString.
                return if (param === target) "(this)" else param.toString()
            }

            20 -> {
                val error = param as Throwable?
                val holder = target as SessionHolder
                val waiter = holder.waiter
                if (waiter != null) {
                    // Any pending waiter is failed with the error, which may be null. The field is
                    // then cleared, so a second call finds nothing to fail.
                    waiter.fail(error)
                }
                holder.waiter = null
                return Unit
            }

            21 -> {
                val vector = param as Vector4
                // v2 and v1 are clamped to 0..1, and v3 and v4 to -0.5..0.5. They are packed in
                // the order v2, v3, v4, v1 with the lab model and then converted to the target
                // model; for example, v2 1.3 becomes 1.0 and v3 -0.8 becomes -0.5.
                val converted = ValueWrapper.convert(
                    ValueOps.pack(
                        vector.v2.coerceIn(0.0f, 1.0f),
                        vector.v3.coerceIn(-0.5f, 0.5f),
                        vector.v4.coerceIn(-0.5f, 0.5f),
                        vector.v1.coerceIn(0.0f, 1.0f),
                        ColorModels.lab
                    ),
                    target as ColorModel
                )
                return ValueWrapper(converted)
            }

            22 -> {
                val layer = param as GraphicsLayerScope
                // The alpha is read from the animated value each time the layer block runs, so the
                // layer follows the current animation value.
                layer.setAlpha(((target as AnimatedHolder).alpha.value as Number).toFloat())
                return Unit
            }

            23 -> {
                val transition = param as Transition
                val preEnter = VisibilityPhase.PreEnter
                val visible = VisibilityPhase.Visible
                // A PreEnter to Visible transition uses the enter settings, a Visible to PostExit
                // transition uses the exit settings, and any other transition uses Defaults.spec.
                val entering = transition.isTransitioning(preEnter, visible)
                val specs = target as TransitionSpecs
                if (entering) {
                    val settings = specs.enter.value as AnimationSettings?
                    if (settings != null) {
                        result = settings.spec
                    }
                } else if (transition.isTransitioning(visible, VisibilityPhase.PostExit)) {
                    val settings = specs.exit.value as AnimationSettings?
                    if (settings != null) {
                        result = settings.spec
                    }
                } else {
                    result = Defaults.spec
                }
                // A missing enter or exit setting leaves result null, so Defaults.spec is returned
                // in that case as well.
                return result ?: Defaults.spec
            }

            24 -> {
                val entry = param as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as BoolBytesData
                val registry = target as Registry
                var removed = false
                // A negative position, or one at or past size, disposes the value and returns
                // true; otherwise the value is kept and false is returned. For example, with size
                // 3, positions -1 and 3 both dispose.
                val position = registry.keyTable.lookup(key)
                if (position < 0 || position >= registry.size) {
                    value.dispose()
                    removed = true
                }
                return removed
            }

            else -> {
                // Every kind outside 0 to 24, negative ones included, lands here and sends the
                // back-press action to the activity's view model.
                val activity = target as BacsMandateConfirmationActivity
                (activity.c.value as BacsViewModel).handle(BackPressedAction.instance)
                return Unit
            }
        }
    }
}
