/*
 * Exercises ActionLambda, which takes a captured object and a kind number (or a second object) and
 * acts on the argument given to invoke. The tests group the kinds by area: launchers and
 * forwarding callbacks, state reducers and cleanups, graphics layers and colour, navigation, and
 * auth sessions. Each case checks the return value or the side effect on the captured or passed
 * object.
 */
package app.actions

import address.Callback
import address.ScopeHolder
import android.app.Application
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import animation.AnimatedHolder
import animation.Transition
import animation.Vector4
import bacs.BackPressedAction
import colors.ColorModels
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.w_2
import events.ResultEvent
import graphics.GraphicsLayerScope
import graphics.LayerProperties
import graphics.ValueOps
import graphics.ValueWrapper
import hosting.SheetConfig
import launchers.HostHolder
import launchers.HostProvider
import launchers.Launcher
import layers.Listener
import layers.ListenerNode
import mavericks.state.Failure
import navhost.NavController
import navigation.BackStackEntry
import navigation.BackStackEntryState
import navigation.Destination
import navigation.GraphBuilder
import navigation.NavControllerInfo
import navigation.NavigationOptions
import navigation.Navigator
import navigation.NavigatorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.UrlLauncher
import registry.BoolBytesData
import registry.KeyTable
import registry.Registry
import sessions.SessionHolder
import sessions.Waiter
import sheets.SheetHost
import sheets.SheetParams
import stepup.StepUpError
import transitions.AnimationSettings
import transitions.Defaults
import transitions.TransitionSpecs
import transitions.VisibilityPhase
import ui.FocusInfo
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    /**
     * The Robolectric application shadows activity starts, so the launched intent can be read back
     * instead of leaving the process.
     */
    private val app = org.robolectric.RuntimeEnvironment.getApplication()

    @Test
    fun launchersSheetsAndForwarding() {
        // Kind 0 starts an activity for a fixed URL, and the shadowed application's next started
        // activity shows its data string.
        ActionLambda(UrlLauncher(app), 0).invoke(null)
        assertEquals("https://support.link.co/contact/email?skipVerification=true", shadowOf(app).nextStartedActivity.dataString)
        val host = SheetHost()
        // Kind 1 shows a sheet built from the params on the host it is given and returns true.
        assertEquals(true, ActionLambda(SheetParams("cvc"), 1).invoke(host))
        assertEquals("cvc", host.shown.single().title)

        val launcher = Launcher("held")
        // With kind 2, a holder that has a launcher yields a provider carrying that launcher. An
        // empty holder falls back to the host passed in.
        assertSame(launcher, (ActionLambda(HostHolder(launcher), 2).invoke(w_2("h")) as HostProvider).launcher)
        assertEquals("h", (ActionLambda(HostHolder(null), 2).invoke(w_2("h")) as HostProvider).host!!.name)
        val provider = providers.InstanceProvider { holders.LauncherHolder(null) }
        // Kind 5 builds a sheet config around the host passed to invoke, taking the instance from
        // the provider.
        assertEquals("h", (ActionLambda(provider, 5).invoke(w_2("h")) as SheetConfig).host!!.name)

        val calls = ArrayList<String>()
        // Kind 3 is invoked with focus false and then true, yet only one "option" call is
        // recorded, so the callback fires for one focus state only.
        ActionLambda(options.PaymentOptionCallbacks { calls.add("option") }, 3).invoke(FocusInfo(false))
        ActionLambda(options.PaymentOptionCallbacks { calls.add("option") }, 3).invoke(FocusInfo(true))
        // Kind 4 forwards the event name with a user flag of false.
        ActionLambda(handlers.PaymentSheetCallback { e, user -> calls.add("${e.name}:$user") }, 4).invoke(ResultEvent("done"))
        ActionLambda(Callback { calls.add("callback") }, 12).invoke(null)
        val node = ListenerNode { e: Listener -> calls.add("after:" + e.name) }
        // Kind 16 runs the node's listener and also records the event in the node's handled list.
        ActionLambda(node, 16).invoke(Listener("tap"))
        assertEquals(listOf("option", "done:false", "callback", "after:tap"), calls)
        assertEquals("tap", node.handled.single().name)

        val style = fields.FieldStyle()
        // Kind 14 hands the style event to the field style, which keeps it.
        ActionLambda(style, 14).invoke(styles.StyleEvent("focus"))
        assertEquals("focus", style.events.single().name)
        val bacs = BacsMandateConfirmationActivity()
        // With kind 99 on this activity, the back-press action is added to the activity's state.
        ActionLambda(bacs, 99).invoke(null)
        assertSame(BackPressedAction.instance, bacs.c.value.actions.single())
    }

    @Test
    fun stateReducersAndCleanups() {
        val error = StepUpError("expired")
        // Kind 7 reduces any verification state to one holding Failure of the captured error.
        assertEquals(LinkStepUpVerificationState(Failure(error)), ActionLambda(error, 7).invoke(LinkStepUpVerificationState()))
        assertEquals(5, (ActionLambda(5, 9).invoke(ManualEntryState(routing = "r", accountError = 3)) as ManualEntryState).accountError)
        // Kind 9 copies the captured value into accountError, and a captured null clears an
        // existing error.
        assertNull((ActionLambda(null, 9).invoke(ManualEntryState(routing = "r", accountError = 3)) as ManualEntryState).accountError)

        val waiter = Waiter()
        val holder = SessionHolder(waiter)
        ActionLambda(holder, 20).invoke(error)
        // The second invoke records nothing more, because kind 20 hands the failure to the waiter
        // once and then drops the waiter.
        ActionLambda(holder, 20).invoke(error)
        assertEquals(listOf<Throwable?>(error), waiter.failures)
        assertNull(holder.waiter)

        val list = ArrayList<Any?>()
        // Kind 19 renders the captured list as "(this)" when the argument is that same list, and
        // uses the argument's normal string form otherwise.
        assertEquals("(this)", ActionLambda(list, 19).invoke(list))
        assertEquals("[]", ActionLambda(list, 19).invoke(ArrayList<Any>()))

        var closed = false
        val stream = object : ByteArrayInputStream(ByteArray(0)) {
            override fun close() { closed = true; throw java.io.IOException("already closed") }
        }
        // The constructor taking options and a stream closes the stream. The IOException thrown
        // from close does not escape invoke.
        ActionLambda(BitmapFactory.Options(), stream).invoke(null)
        assertTrue(closed)
    }

    @Test
    fun graphicsColourAndTransitions() {
        val layer = GraphicsLayerScope().apply { translationX = 4f; cameraDistance = 8f }
        // Kind 8 copies scale, alpha, camera distance, shape and clip onto the layer. translationX
        // is not in the properties, so it is reset from 4 to 0.
        ActionLambda(LayerProperties(2f, 1f, 0.5f, 8f, 7L, "circle", true, 1L, 2L), 8).invoke(layer)
        assertEquals(listOf(2f, 1f, 0.5f, 0f), listOf(layer.scaleX, layer.scaleY, layer.alpha, layer.translationX))
        // Camera distance is unchanged, so its bit stays clear; clip changed, so its bit is set.
        assertEquals(0, layer.mutatedFields and 0x800)
        assertEquals(0x4000, layer.mutatedFields and 0x4000)
        // The shape string is copied as given, and it stays untouched by the render-effect
        // handling checked next.
        assertEquals("circle", layer.shape)
        // The render-effect bit stays clear because the effect was already null and stays null.
        assertEquals(0, layer.mutatedFields and 0x20000)
        val blurred = GraphicsLayerScope().apply { renderEffect = "blur" }
        ActionLambda(LayerProperties(1f, 1f, 1f, 8f, 0L, null, false, 0L, 0L), 8).invoke(blurred)
        // Here the effect goes from "blur" to null, so it is cleared and bit 0x20000 is set: a bit
        // is marked only when its value changes.
        assertNull(blurred.renderEffect)
        assertEquals(0x20000, blurred.mutatedFields and 0x20000)

        // Oklab white with an out-of-range lightness clamps to sRGB white.
        val white = (ActionLambda(ColorModels.srgb, 21).invoke(Vector4(1.5f, 1.2f, 0f, 0f)) as ValueWrapper).value
        // Each component is rounded to two decimals, so small float error in the conversion cannot
        // fail the check.
        assertEquals(listOf(1f, 1f, 1f), (0..2).map { Math.round(ValueOps.component(white, it) * 100) / 100f })
        assertEquals(1f, ValueOps.alpha(white))

        val faded = GraphicsLayerScope()
        // Kind 22 reads the animated state's current value into the layer's alpha.
        ActionLambda(AnimatedHolder(mutableStateOf(0.25f)), 22).invoke(faded)
        assertEquals(0.25f, faded.alpha)

        val specs = TransitionSpecs(mutableStateOf(AnimationSettings("enter")), mutableStateOf(null))
        // Kind 23 uses the enter settings for PreEnter to Visible. The exit state is null, so
        // Visible to PostExit falls back to the default spec.
        assertEquals("enter", ActionLambda(specs, 23).invoke(Transition(VisibilityPhase.PreEnter, VisibilityPhase.Visible)))
        assertSame(Defaults.spec, ActionLambda(specs, 23).invoke(Transition(VisibilityPhase.Visible, VisibilityPhase.PostExit)))

        val registry = Registry(KeyTable(listOf("a", "b", "c")), 2)
        val kept = BoolBytesData()
        val stale = BoolBytesData()
        // Kind 24 returns whether the registry entry was dropped: "b" is kept and not disposed,
        // while "c" is dropped and disposed.
        assertEquals(false, ActionLambda(registry, 24).invoke(java.util.AbstractMap.SimpleEntry("b", kept)))
        assertEquals(true, ActionLambda(registry, 24).invoke(java.util.AbstractMap.SimpleEntry("c", stale)))
        assertEquals(listOf(false, true), listOf(kept.disposed, stale.disposed))
    }

    @Test
    fun navigationGraphEntriesAndRestore() {
        val graph = GraphBuilder()
        // Kind 10 registers two routes, and the second takes a country argument of string type.
        ActionLambda(AddressElementActivity(), 10).invoke(graph)
        assertEquals(listOf("InputAddress", "Autocomplete?country={country}"), graph.destinations.map { it.route })
        assertEquals("string", graph.destinations[1].arguments.single().argument.type.name)

        val scope = ScopeHolder()
        // Kind 11 records the typed query in the scope holder.
        ActionLambda(scope, 11).invoke("10 Downing")
        assertEquals(listOf("10 Downing"), scope.queries)

        val home = Destination("home").apply { defaults = Bundle().apply { putString("tab", "all") } }
        val navigator = Navigator(NavigatorState(NavControllerInfo(app, null)), mapOf("home" to home, "old" to home))
        // This pair resolves back-stack entries against the navigator's destinations, keyed by the
        // entry destination's name.
        val resolve = ActionLambda(navigator, NavigationOptions())
        val same = BackStackEntry(home)
        // An entry whose destination is already current is returned unchanged.
        assertSame(same, resolve.invoke(same))
        assertNull(resolve.invoke(BackStackEntry(Destination("gone"))))
        // "old" maps to home, so a new entry is built whose arguments merge home's defaults
        // (tab=all) with the entry's own (id=3).
        val moved = resolve.invoke(BackStackEntry(Destination("old")).apply { arguments = Bundle().apply { putInt("id", 3) } }) as BackStackEntry
        assertSame(home, moved.destination)
        assertEquals(listOf("all", 3), listOf(moved.arguments!!.getString("tab"), moved.arguments!!.getInt("id")))

        val saved = Bundle().apply {
            putIntArray("android-support-nav:controller:backStackDestIds", intArrayOf(5, 7))
            putStringArrayList("android-support-nav:controller:backStackIds", arrayListOf("a", "b"))
            // The "missing" state id has no saved array, so only the states for "a" are restored.
            putStringArrayList("android-support-nav:controller:backStackStates", arrayListOf("a", "missing"))
            putParcelableArray("android-support-nav:controller:backStackStates:a", arrayOf(BackStackEntryState("e1"), BackStackEntryState("e2")))
            putBoolean("android-support-nav:controller:deepLinkHandled", true)
        }
        // Kind 15 builds a controller from the saved bundle. It pairs destination ids 5 and 7 with
        // ids "a" and "b" by position and restores the deep-link flag.
        val controller = ActionLambda(app, 15).invoke(saved) as NavController
        assertEquals(mapOf(5 to "a", 7 to "b"), controller.backStackMap)
        assertEquals(listOf("e1", "e2"), controller.backStackStates["a"]!!.map { it.id })
        assertEquals(setOf("a"), controller.backStackStates.keys)
        assertTrue(controller.deepLinkHandled)
        // A null bundle gives a controller with an empty back-stack map.
        assertTrue((ActionLambda(app, 15).invoke(null) as NavController).backStackMap.isEmpty())
    }

    @Test
    fun partnerAuthCreatesOrRestoresSession() {
        val fresh = PartnerAuthViewModel(SharedPartnerAuthState(null))
        // Kind 18 with no payload in the state creates a new session.
        ActionLambda(fresh, 18).invoke(SharedPartnerAuthState(null))
        assertEquals(listOf<Any?>("authsess_1"), fresh.sessions)

        val existing = PartnerAuthViewModel(SharedPartnerAuthState("sess_9").apply { payload = mavericks.state.Success("sess_9") })
        // With a Success payload, kind 18 logs the restore and restores that session instead of
        // creating one.
        ActionLambda(existing, 18).invoke(existing.state)
        assertEquals(listOf("Restoring auth session sess_9"), existing.r.messages)
        assertEquals(listOf<Any?>("restored:sess_9"), existing.sessions)
    }
}
