/*
 * Checks that Disposer, chosen by its Int kind, undoes on dispose what its receiver and argument
 * set up. The cases cover releasing a held press, removing lifecycle observers and component
 * callbacks, counting down an attach counter, marking navigation entries complete, tearing down a
 * controller, and dropping transition animations and children. Most tests call dispose directly.
 * The first goes through the effect helper, so disposal happens only when the composition drops
 * the group.
 */
package app.compose.lambdas

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.E_2
import androidx.lifecycle.t_2
import androidx.lifecycle.u_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DisposerTest {

    // The effect pattern: the result is remembered and disposed when its group leaves.
    private fun effect(c: Composer, result: U.F_2) {
        c.startGroup(7)
        // The observer is stored only on the first composition. Recompositions find it already
        // remembered, so they do not register a second one that would dispose again.
        if (c.rememberedValue() === runtime.ComposerImpl.EMPTY) {
            c.updateRememberedValue(object : RememberObserver {
                override fun onRemembered() {}
                override fun onForgotten() = result.dispose()
            })
        }
        c.endGroup()
    }

    @Test
    fun pressIsReleasedWhenTheComposableLeaves() {
        val shown = mutableStateOf(true)
        val press = mutableStateOf<Any?>(C.n_2(5L))
        val source = C.l()
        val composer = Composer()
        composer.setContent { c: Composer, _: Int ->
            c.startGroup(if (shown.value) 1 else 2)
            if (shown.value) effect(c, Disposer(5, press, source))
            c.endGroup()
        }
        // Nothing is emitted while the composable is still shown.
        assertTrue(source.interactions.isEmpty())
        shown.value = false
        composer.recompose()
        // Leaving emits one interaction for the held press and clears the press state.
        assertEquals(1, source.interactions.size)
        assertNull(press.value)
        // With the press already null, another kind-5 dispose emits nothing.
        Disposer(5, press, source).dispose()
        assertEquals(1, source.interactions.size)
    }

    @Test
    fun observersAndCallbacksAreRemoved() {
        val lifecycle = t_2()
        val observer = LifecycleEffectObserver()
        lifecycle.addObserver(observer)
        // Kind 0 reaches the lifecycle through an owner, and kind 3 takes the lifecycle directly.
        // Both remove their observer, leaving none.
        Disposer(0, object : E_2 { override val lifecycle = lifecycle }, observer).dispose()
        val other = Da.a_2()
        lifecycle.addObserver(other)
        Disposer(3, lifecycle, other).dispose()
        assertTrue(lifecycle.observers.isEmpty())

        val entry = o3.l(o3.Destination("composable"))
        val entryObserver = u_2(2, null, entry)
        entry.lifecycleRegistry.addObserver(entryObserver)
        // Kind 7 removes the observer from the back-stack entry's own registry.
        Disposer(7, entry, entryObserver).dispose()
        assertTrue(entry.w.observers.isEmpty())

        val context = RuntimeEnvironment.getApplication()
        var changes = 0
        val callbacks = C0.b0_2 { changes++ }
        context.registerComponentCallbacks(callbacks)
        // Once removed, the callbacks miss the configuration change, so changes stays 0.
        Disposer(1, context, callbacks).dispose()
        context.onConfigurationChanged(context.resources.configuration)
        assertEquals(0, changes)

        val insets = D.j0_2(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {}
        })
        // Each kind-2 dispose takes the counter down by one, so two disposals go from 2 to 0.
        insets.s = 2
        val view = View(context)
        Disposer(2, insets, view).dispose()
        Disposer(2, insets, view).dispose()
        assertEquals(0, insets.s)

        val holder = G.U_2()
        // Kind 4 hands the target to the holder, which records it in c.
        Disposer(4, holder, "target").dispose()
        assertEquals(listOf<Any?>("target"), holder.c)
    }

    @Test
    fun navigationEntriesAreMarkedComplete() {
        val first = o3.l(o3.Destination("composable"))
        val second = o3.l(o3.Destination("dialog"))
        val navigator = p3.h_2()
        // Kind 6 marks one entry complete, and kind 8 marks every entry held in the state's list,
        // in list order.
        Disposer(6, navigator, first).dispose()
        assertEquals(listOf(first), navigator.b().completed)
        val dialogs = p3.f_2()
        Disposer(8, mutableStateOf<Any?>(listOf(first, second)), dialogs).dispose()
        assertEquals(listOf(first, second), dialogs.b().completed)
    }

    @Test
    fun controllerIsTornDownOnce() {
        val reported = ArrayList<Any?>()
        val launcher = h.d_2()
        val controller = xb.G_2().apply { q.b("q"); s.b("s"); z = xb.Registration(launcher) }
        // Kind 9 reports exactly one value, clears q, s and z, and leaves the launcher
        // unregistered.
        Disposer(9, xb.j_2 { reported.add(it) }, controller).dispose()
        assertEquals(listOf<Any?>(xb.i_2.b), reported)
        assertEquals(listOf(null, null, null), listOf(controller.q.value, controller.s.value, controller.z))
        assertFalse(launcher.registered)
    }

    @Test
    fun transitionsDropTheirAnimationsAndChildren() {
        val repeating = z.J_2()
        val animation = z.F_2(mutableStateOf(0f))
        repeating.animations.add(animation)
        // Kind 10 removes the animation from the repeating transition.
        Disposer(10, repeating, animation).dispose()
        assertTrue(repeating.a.isEmpty())

        val parent = z.j0_2()
        val child = z.j0_2()
        val state = z.f0_2("alpha")
        parent.childTransitions.add(child)
        parent.animations.addAll(listOf(state, "deferred"))
        // Kinds 11 and 13 remove the child and the "alpha" state. Kind 12 with a state holding
        // null leaves "deferred" in place, and only a state wrapping "deferred" removes it.
        Disposer(11, parent, child).dispose()
        Disposer(13, parent, state).dispose()
        Disposer(12, parent, z.d0_2(mutableStateOf(null))).dispose()
        assertEquals(listOf<Any?>("deferred"), parent.h)
        Disposer(12, parent, z.d0_2(mutableStateOf(z.c0_2("deferred")))).dispose()
        assertTrue(parent.i.isEmpty() && parent.h.isEmpty())
    }
}
