/*
 * Undoes an earlier registration when a disposable effect ends, picking the step by kind and
 * casting owner and target to the types that kind expects, so a wrong pairing fails with
 * ClassCastException. Kinds 1, 11, 12 and the final branch unregister or remove the target, kind 4
 * instead adds target to owner's c collection, and any kind above 12 takes the final branch.
 */
package app.compose.lambdas

import C0.b0_2
import D.j0_2
import G.U_2
import U.Z_2
import android.content.Context
import android.view.View
import x1.Q
import z.c0_2
import z.d0_2
import z.f0_2

// Disposable effect results
class Disposer(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
) : U.F_2 {
    /**
     * The suppression covers the List<o3.l> cast in kind 8.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> (owner as androidx.lifecycle.E_2).lifecycle.b(target as LifecycleEffectObserver)
            1 -> (owner as Context).applicationContext.unregisterComponentCallbacks(target as b0_2)
            2 -> {
                val insets = owner as j0_2
                val view = target as View
                // Detach the listeners once the last user is gone
                if (--insets.s == 0) {
                    x1.I_2.l(view, null)
                    Q.s(view, null)
                    view.removeOnAttachStateChangeListener(insets.t)
                }
            }
            3 -> (owner as androidx.lifecycle.t_2).b(target as Da.a_2)
            4 -> (owner as U_2).c.add(target)
            5 -> {
                val stateRef = owner as Z_2
                // Only a pending press is released: its release value goes to the interaction
                // source when there is one, and the state is cleared, so a second dispose finds
                // null and does nothing.
                val press = stateRef.value as C.n_2?
                if (press != null) {
                    val release = C.m_2(press)
                    val interactionSource = target as C.l?
                    if (interactionSource != null) {
                        interactionSource.b(release)
                    }
                    stateRef.value = null
                }
            }
            6 -> (owner as p3.h_2).b().b(target as o3.l)
            7 -> (owner as o3.l).w.b(target as androidx.lifecycle.u_2)
            // Each entry of the list held in owner's value is passed in turn to target's b().
            8 -> for (entry in (owner as Z_2).value as List<o3.l>) {
                (target as p3.f_2).b().b(entry)
            }
            9 -> {
                (owner as xb.j_2).k.invoke(xb.i_2.b)
                val controller = target as xb.G_2
                controller.q.b(null)
                controller.s.b(null)
                val registration = controller.z
                if (registration != null) {
                    (registration.b as h.d_2).b()
                }
                controller.z = null
            }
            10 -> (owner as z.J_2).a.m(target as z.F_2)
            11 -> (owner as z.j0_2).i.remove(target as z.j0_2)
            12 -> {
                val transition = owner as z.j0_2
                val deferredAnimation = target as d0_2
                // When the animation holds no data there is nothing to remove.
                val data = deferredAnimation.c.value as c0_2?
                if (data != null) {
                    transition.h.remove(data.a)
                }
            }
            else -> (owner as z.j0_2).h.remove(target as f0_2)
        }
    }
}
