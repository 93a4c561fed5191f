/*
 * Drives SwitchingCallback, whose first argument picks a behaviour, on a Robolectric activity. The
 * cases are login completion, a long-press delete dialog, a single background submission and
 * listener event forwarding. The login helper builds a handler with a progress view and runs the
 * callback with a result bundle. It returns the handler, the request and the view, so each case
 * can check what was completed, shown or handed to the next handler. Static values such as d_2.h,
 * v_2.ran and T_2.g.enabled are set or reset in the test that depends on them.
 */
package app.dispatch2

import A4.T_2
import B4.v_2
import T4.G_2
import T4.M_2
import T4.w_2
import Xa.b1_2
import Yb.Z0_2
import android.app.Activity
import android.os.Bundle
import android.view.View
import b5.LoginClient
import b5.n_2
import b5.r_2
import com.stripe.android.view.DeleteDialogFactory
import com.stripe.android.view.DeleteListener
import com.stripe.android.view.k1_2
import com.stripe.android.view.l1_2
import E4.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SwitchingCallbackTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each call builds a fresh handler and request and runs kind 0 with the given extras. It then
     * checks that the field set just before the call is null afterwards.
     */
    private fun login(requested: Set<String>, extras: Bundle?): Triple<n_2, r_2, View> {
        val progress = View(activity)
        val handler = n_2(LoginClient().apply { e = Z0_2(b5.w_2(progress)) })
        handler.c = G_2().apply { c = Any() }
        val request = r_2(requested)
        SwitchingCallback(0, handler, request).d(extras)
        assertNull(handler.c)
        return Triple(handler, request, progress)
    }

    /**
     * Every key gets the same fixed prefix. Granted permissions are stored as a string list.
     */
    private fun bundle(granted: List<String>, vararg pairs: Pair<String, String>) = Bundle().apply {
        putStringArrayList("com.facebook.platform.extra.PERMISSIONS", ArrayList(granted))
        pairs.forEach { putString("com.facebook.platform.extra." + it.first, it.second) }
    }

    @Test
    fun loginTokenCompletion() {
        val granted = bundle(listOf("email"), "USER_ID" to "42")
        // With the permission granted and a user id present, the bundle is completed directly and
        // the progress view is hidden.
        val (done, _, progress) = login(setOf("email"), granted)
        assertEquals(listOf(granted), done.completed)
        assertEquals(View.GONE, progress.visibility)

        // With only a token, a lookup is made with that token. The progress view stays visible and
        // nothing is completed yet.
        val (lookup, _, shown) = login(setOf("email"), bundle(listOf("email"), "ACCESS_TOKEN" to "tok"))
        assertEquals("tok", M_2.lookups.last().second)
        assertEquals(View.VISIBLE, shown.visibility)
        assertTrue(lookup.completed.isEmpty())

        // Requesting openid with only a user id hands off to the next handler once.
        val (noIdToken, _, _) = login(setOf("openid"), bundle(listOf("openid"), "USER_ID" to "42"))
        assertEquals(1, noIdToken.g().nextHandlerTries)

        // A requested permission missing from the grant is logged as new_permissions, the
        // request's b set shrinks to just that permission, and the flow hands off once.
        val (missing, request, _) = login(setOf("email", "user_friends"), bundle(listOf("email")))
        assertEquals("user_friends", missing.loggingExtras["new_permissions"])
        assertEquals(setOf("user_friends"), request.b)
        assertEquals(1, missing.g().nextHandlerTries)

        // Null extras also hand off to the next handler once.
        assertEquals(1, login(setOf("email"), null).first.g().nextHandlerTries)
    }

    @Test
    fun longPressShowsDeleteDialog() {
        val adapter = l1_2(listOf(b1_2("pm_1", "4242"), b1_2("pm_2", "1881")))
        val row = object : k1_2(View(activity)) {}.apply { position = 1 }
        // The long press returns true whether or not a listener is set, but a dialog appears only
        // once one is. Its message names 1881, the last digits of the card at position 1.
        assertTrue(SwitchingCallback(0, adapter, row).c(row.itemView))
        assertNull(ShadowDialog.getLatestDialog())
        adapter.j = DeleteListener(DeleteDialogFactory(activity))
        assertTrue(SwitchingCallback(0, adapter, row).c(row.itemView))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Delete card ending in 1881?", ShadowAlertDialog.getLatestAlertDialog().let { org.robolectric.Shadows.shadowOf(it).message })
    }

    @Test
    fun backgroundCheckSubmittedOnce() {
        // Nothing runs before T_2.g.enabled is set, and nothing runs with w_2(false). The two
        // later calls with w_2(true) run app-1 only once.
        d_2.h = false
        v_2.ran.clear()
        SwitchingCallback(0, w_2(true), "app-1").f()
        assertTrue(v_2.ran.isEmpty())
        T_2.g.enabled = true
        SwitchingCallback(0, w_2(false), "app-1").f()
        assertTrue(v_2.ran.isEmpty())
        SwitchingCallback(0, w_2(true), "app-1").f()
        SwitchingCallback(0, w_2(true), "app-1").f()
        assertEquals(listOf("app-1"), v_2.ran)
    }

    @Test
    fun listenerEventsReachListener() {
        val seen = ArrayList<Triple<String, Any, Any?>>()
        val listener = i2.c_2 { name, source, payload -> seen.add(Triple(name, source, payload)) }
        val time = i2.b_2(10)
        val error = a2.Z_2()
        // Kinds 21, 27 and 0 each send one event, named v0, z0 and c0 in that order, and the error
        // is the third event's payload. Method a then sends n0 with payload 3.
        SwitchingCallback(21, time, a2.G_2()).invoke(listener)
        SwitchingCallback(27, time, listOf(1)).invoke(listener)
        SwitchingCallback(0, time, error).invoke(listener)
        SwitchingCallback(0, i2.B_2(), h2.B_2()).a(listener, a2.l(3))
        assertEquals(listOf("v0", "z0", "c0", "n0"), seen.map { it.first })
        assertEquals(error, seen[2].third)
        assertEquals(3, seen[3].third)
    }
}
