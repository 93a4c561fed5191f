/*
 * Forwards each interface callback to a static helper, passing owner and payload cast to the types
 * that branch expects, so a mismatched kind or captured value fails with a ClassCastException.
 * Only g, get, invoke and then switch on kind, and each sends any unlisted kind to its else
 * branch. The d method holds its own logic: it detaches the handler's client, hides a progress
 * bar, then checks the bundle's granted permissions and ID token against the request. It then ends
 * the step, looks up the user from the access token, or records the missing permissions. The f
 * method submits a background task at most once, gated by a settings flag, a remote setting and a
 * static flag.
 */
package app.dispatch2

import A2.m_2
import A2.r_2
import A2.u_2
import A4.T_2
import N7.l0_2
import S7.W_2
import T4.F_2
import T4.G_2
import T4.M_2
import Wc.K0_2
import Xa.b1_2
import Yb.Z0_2
import a2.C_2
import a2.H_2
import a2.Q
import a2.Z_2
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.stripe.android.view.k1_2
import com.stripe.android.view.l1_2
import id.d0_2
import java.io.File
import dordevik.parcel.ItemHolder

// One callback object serving several interfaces; where an interface method has
// more than one use, [kind] selects the branch and [owner]/[payload] hold the captured values.
class SwitchingCallback(val kind: Int, val owner: Any?, val payload: Any?) : r_2, a8.a_2, Continuation<Any?, Any?>,
   N4.k_2, l0_2, X7.q_2, X7.o_2, Jc.c_2, F_2, y1.o_2, d2.i_2, d2.j_2 {

   /**
    * Kind 0 treats the payload as an int array; every other kind treats it as a string.
    */
   override fun g(i: Int, group: Q, ints: IntArray?): List<*> {
      return when (kind) {
         0 -> u_2.e(owner as m_2, payload as IntArray, i, group, ints)
         else -> u_2.c(owner as m_2, payload as String, i, group, ints)
      }
   }
   /**
    * Kinds 8 to 10 each pick a helper by payload type; any other kind, such as 11, falls through
    * to the string overload.
    */
   override fun get(): Any {
      return when (kind) {
         8 -> S7.m_2.k(owner as S7.m_2, payload as U7.j_2)
         9 -> S7.m_2.r(owner as S7.m_2, payload as S7.s_2)
         10 -> S7.m_2.f(owner as S7.m_2, payload as P7.e_2)
         else -> S7.m_2.l(owner as S7.m_2, payload as String)
      }
   }
   override fun h(o: Any?) {
      Wc.B_2.b(owner as K0_2, payload as String, o)
   }
   override fun invoke(o: Any) {
      val listener = o as i2.c_2
      // Kind 23 is not listed, so it and any value outside 21 to 28 reach the else branch with a
      // Z_2 payload.
      when (kind) {
         21 -> i2.B_2.v0(owner as i2.b_2, payload as a2.G_2, listener)
         22 -> i2.B_2.O0(owner as i2.b_2, payload as H_2, listener)
         24 -> i2.B_2.X(owner as i2.b_2, payload as a2.d_2, listener)
         25 -> i2.B_2.r0(owner as i2.b_2, payload as C_2, listener)
         26 -> i2.B_2.i0(owner as i2.b_2, payload as a2.W_2, listener)
         27 -> i2.B_2.z0(owner as i2.b_2, payload as List<*>, listener)
         28 -> i2.B_2.j0(owner as i2.b_2, payload as a2.i_2, listener)
         else -> i2.B_2.c0(owner as i2.b_2, payload as Z_2, listener)
      }
   }
   override fun a(o: Any, l: a2.l) {
      val listener = o as i2.c_2
      i2.B_2.n0(owner as i2.B_2, payload as h2.B_2, listener, l)
   }
   override fun apply(o: Any): Any {
      val n = o as T7.n_2
      return W_2.a(owner as Q7.F_2, payload as Set<*>, n)
   }
   /**
    * The file and payload are stored on the spec before its callback runs, so the callback sees
    * both; a null callback leaves the fields set without running anything.
    */
   override fun processFile(localFile: java.io.File) {
      val spec = owner as O4.d_2
      spec.g = payload as O4.b_2
      spec.f = localFile
      val callback = spec.h
      callback?.run()
   }
   override fun c(view: View): Boolean {
      val adapter = owner as l1_2
      val viewHolder: ItemHolder = payload as k1_2
      val listener = adapter.j
      // The click is consumed even with no listener set, because true is returned either way.
      if (listener != null) {
         val paymentMethod: b1_2 = adapter.h(viewHolder.b())
         listener.b.k(paymentMethod).show()
      }
      return true
   }
   override fun d(bundle: Bundle?) {
      val handler = owner as b5.n_2
      val request = payload as b5.r_2

      // The client is detached from the handler before any result is handled, so a later result
      // cannot reach it.
      var client: G_2? = handler.c
      if (client != null) {
         client.c = null
      }
      handler.c = null

      val listener: Z0_2? = handler.g().e
      if (listener != null) {
         val progressBar = (listener.b as b5.w_2).s0
         progressBar.visibility = View.GONE
      }

      // A null bundle means there is no result, and G on handler.g() ends the step.
      if (bundle == null) {

         handler.g().G()
         return
      }

      var granted: List<String> = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
         ?: emptyList()

      var requested: Set<String> = request.b ?: emptySet()

      val idToken: String? = bundle.getString("com.facebook.platform.extra.ID_TOKEN")

      // When openid was requested, an absent or empty ID token ends the step the same way as a
      // null bundle.
      if (requested.contains("openid") && (idToken == null || idToken.length == 0)) {
         handler.g().G()
         return
      }

      // An empty requested set is contained in any list, so it always takes this path.
      if (granted.containsAll(requested)) {

         val userId: String? = bundle.getString("com.facebook.platform.extra.USER_ID")
         // With no user ID, the progress bar is shown again and the lookup continues from the
         // access token; a missing token throws here.
         if (userId == null || userId.length == 0) {
            val currentListener: Z0_2? = handler.g().e
            if (currentListener != null) {
               val progressBar = (currentListener.b as b5.w_2).s0
               progressBar.visibility = View.VISIBLE
            }
            val accessToken = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
               ?: throw IllegalStateException("Required value was null.")
            M_2.p(ad.h_2(bundle, handler, request, 2), accessToken)
         } else {
            handler.I(request, bundle)
         }
         return
      }

      // Example: requested {email, openid} with granted [email] gives missing {openid}, which is
      // reported as "openid" under new_permissions.
      val missing = HashSet<String>()
      for (permission in requested) {
         if (!granted.contains(permission)) {
            missing.add(permission)
         }
      }
      if (missing.isNotEmpty()) {
         val join = TextUtils.join(",", missing)
         handler.b("new_permissions", join)
      }
      // The request's set is replaced by only the missing permissions before G is called.
      request.b = missing

      handler.g().G()
   }
   override fun e(provider: a8.b_2) {
      val handler = payload as a8.a_2
      B7.u_2.b(owner as a8.a_2, handler, provider)
   }
   override fun then(task: Task<Any?>): Any? {
      return when (kind) {
         4 -> {
            val source = payload as TaskCompletionSource<*>
            N7.e_2.a(owner as N7.e_2, source, task)
         }
         14 -> {
            val map = payload as HashMap<*, *>
            W7.m_2.b(owner as W7.m_2, map, task)
         }
         15 -> {
            val value = payload as d0_2
            W7.y_2.f(owner as W7.y_2, value, task)
         }
         else -> h8.z_2.a(owner as h8.z_2, payload as String, task)
      }
   }
   fun f() {
      val appId = payload as String
      // Returns at once when Y4.a_2.b is true for E4.d_2; below this point each Throwable is
      // passed to Y4.a_2.a instead of propagating.
      if (Y4.a_2.b(E4.d_2::class.java)) return

      val settings = owner as T4.w_2?
      try {
         var settingsEnabled = false
         // Null settings count as disabled.
         val settingsFlag = if (settings != null && settings.g) 1 else 0
         val sdk = A4.A_2.a
         if (!Y4.a_2.b(T_2::class.java)) {
            try {
               T_2.a.e()
               settingsEnabled = T_2.g.a()
            } catch (th: Throwable) {
               Y4.a_2.a(th, T_2::class.java)
            }
         }

         // Both the local flag and the remote setting must be on; if T_2 is guarded or throws,
         // settingsEnabled stays false.
         if (settingsFlag == 0 || !settingsEnabled) return

         val guardedClass = E4.d_2.a
         if (Y4.a_2.b(guardedClass)) return
         try {
            // The static flag h is set before the task is submitted, so even a failing execute
            // blocks every later attempt while h stays true.
            if (E4.d_2.h) return
            E4.d_2.h = true
            A4.A_2.c().execute(B4.v_2(appId, 1))
         } catch (th: Throwable) {
            Y4.a_2.a(th, guardedClass)
         }
      } catch (th: Throwable) {
         Y4.a_2.a(th, E4.d_2::class.java)
      }
   }
}
