/*
 * Runs one of 29 small callbacks chosen by an integer code, each reading the two captured objects
 * it was built with. Each branch casts `receiver` and `argument` to the types it needs, so the
 * code passed in has to match what that branch expects. Some branches only return Unit after
 * changing state: view cleanup, accessibility bounds, text field values, animation targets and
 * analytics events. Others compute and return a value, such as a serializer descriptor, a shared
 * preferences instance, a file, an HTTP response or a handle position.
 */
package app.compose.lambdas

import Ab.w_2
import Ab.x_2
import B0.O_2
import B0.e0_2
import C0.Q0_2
import C0.W0_2
import C0.Z0_2
import K.E0_2
import N.b1_2
import U.Z_2
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.k0_2
import androidx.lifecycle.t_2
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.cardscan.CardScanActivity
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0

/**
 * Bundles several small callbacks; [kind] selects which one [invoke] runs
 * with the captured [receiver] and [argument].
 */
class SwitchLambda(
   @JvmField val kind: Int,
   @JvmField val receiver: Any?,
   @JvmField val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
   /**
    * Any `kind` outside 0 to 28 goes to the final `else` branch. A wrong pairing of `kind` and
    * captured objects fails with a ClassCastException at the first cast.
    */
   override fun invoke(): Any? {
      when (kind) {
         0 -> {
            // Calls `f()` on the activity's `d.value` only when the observed status `c` equals
            // `w_2.Failed`. For every other status this branch does nothing.
            if (((argument as Z_2).value as x_2).c == w_2.Failed) {
               (receiver as PollingActivity).d.value.f()
            }
            return Unit
         }

         1 -> {
            val scope = receiver as B0.Q
            val placementScope = scope.a().z?.w ?: (B0.L_2.j(scope.a) as C0.y_2).placementScope
            val placement = argument as O_2
            val layerBlock = placement.P_2
            // A placement with no layer block goes through `P.e`. One with a block goes through
            // `P.j` with the same `Q` and `R` values plus the block.
            if (layerBlock == null) {
               P.e(scope.a(), placement.Q, placement.R)
            } else {
               P.j(scope.a(), placement.Q, placement.R, layerBlock)
            }
            return Unit
         }

         2 -> {
            (receiver as e0_2).B0(argument as m0.p_2)
            return Unit
         }

         3 -> {
            val composeView = receiver as C0.y_2
            val viewsHandler = composeView.`getAndroidViewsHandler$ui_release`()
            val holderView = argument as Y0.t_2
            // Detaches the holder from the views handler, then clears both directions of the
            // holder/layout-node mapping.
            viewsHandler.removeViewInLayout(holderView)
            val layoutNodeToHolder = composeView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
            // `holderToLayoutNode.remove` returns the layout node that was paired with the holder,
            // and that node is the key removed from `layoutNodeToHolder` on the next line.
            // Reversing these two steps would leave a stale entry behind. If the holder was never
            // registered, the removed key is null.
            val layoutNode = composeView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holderView)
            layoutNodeToHolder.remove(layoutNode)
            // Puts the detached holder back to automatic accessibility importance.
            holderView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
            return Unit
         }

         4 -> {
            val observation = receiver as Q0_2
            // Compares the current scroll values of the two ranges with the values recorded on the
            // last pass (`c` and `d`).
            val horizontalRange = observation.e
            val verticalRange = observation.f
            val oldHorizontal = observation.c
            val oldVertical = observation.d
            // A missing range or a missing previous value gives a delta of 0, so the first
            // observation of a range never counts as a change. Example: previous 10.0 and current
            // 25.0 give deltaX = 15.0, which triggers the update below.
            val deltaX = if (horizontalRange != null && oldHorizontal != null)
               horizontalRange.a.invoke() - oldHorizontal else 0.0f
            val deltaY = if (verticalRange != null && oldVertical != null)
               verticalRange.a.invoke() - oldVertical else 0.0f
            if (deltaX != 0.0f || deltaY != 0.0f) {
               val id = observation.a
               val delegate = argument as C0.O_2
               val virtualId = delegate.K(id)
               val focused = delegate.w().get(delegate.B)
               if (focused != null) {
                  // Recomputing the focused node's screen bounds can throw IllegalStateException.
                  // The exception is dropped so the invalidation and range bookkeeping still run.
                  try {
                     val info = delegate.C
                     if (info != null) {
                        info.setBoundsInScreen(delegate.m(focused))
                     }
                  } catch (ignored: IllegalStateException) {
                  }
               }
               delegate.d.invalidate()
               val scrolled = delegate.w().get(virtualId)
               if (scrolled != null) {
                  val semanticsNode = scrolled.a
                  if (semanticsNode != null) {
                     val layoutNode = semanticsNode.c
                     if (layoutNode != null) {
                        // Stores the ranges under the virtual id, and only when the scrolled node
                        // has a semantics node with a layout node.
                        if (horizontalRange != null) {
                           delegate.E.put(virtualId, horizontalRange)
                        }
                        if (verticalRange != null) {
                           delegate.F.put(virtualId, verticalRange)
                        }
                        delegate.F(layoutNode)
                     }
                  }
               }
            }
            // The current values are always recorded, whether or not anything changed, so the next
            // call measures only the movement since this one.
            if (horizontalRange != null) {
               observation.c = horizontalRange.a.invoke()
            }
            if (verticalRange != null) {
               observation.d = verticalRange.a.invoke()
            }
            return Unit
         }

         5 -> {
            (receiver as C0.a_2).removeOnAttachStateChangeListener(argument as W0_2)
            return Unit
         }

         6 -> {
            val observer = argument as Z0_2
            (receiver as t_2).b(observer)
            return Unit
         }

         7 -> {
            // The keyboard controller may be null. The `argument` callback still runs in that
            // case, always after `p()` when a controller exists.
            val keyboardController = receiver as SoftwareKeyboardController?
            if (keyboardController != null) {
               (keyboardController as Bc.a_2).p()
            }
            (argument as Function0<*>).invoke()
            return Unit
         }

         8 -> {
            val currentValue = (receiver as U.D_2).value as F.l
            val intervals = argument as F.M_2
            // The captured `U.D_2` value and the integer range read from the interval holder are
            // the inputs that `D2.d_2` combines into the mapping passed on to `F.p_2`.
            val range = intervals.a.f.value as IntRange
            val mapping = D2.d_2(range, currentValue)
            return F.p_2(intervals, currentValue, mapping)
         }

         9 -> {
            val info = (receiver as KProperty0<*>).invoke() as G.A_2
            val state = argument as G.M_2
            // If `state.a()` is true the result is one more than `info.b()`, so 4.0 becomes 5.0.
            // Otherwise it is `state.e()` converted to a float.
            return if (state.a()) info.b() + 1.0f else state.e().toFloat()
         }

         10 -> {
            val viewModel = receiver as BaseSheetViewModel
            val first = viewModel.y
            val flow = viewModel.k.h
            // The flag comes from the runtime type of the view model, so subclasses of
            // PaymentOptionsViewModel also set it.
            val isPaymentOptions = viewModel is PaymentOptionsViewModel
            val application = argument as Application
            val applicationCallback = A.s_2(17, viewModel, application)
            val viewModelCallback = Eb.g_2(viewModel, 1)
            val second = viewModel.s
            val third = viewModel.E
            return Gb.s_2(first, second, flow, third, applicationCallback, isPaymentOptions, viewModelCallback)
         }

         11 -> {
            val viewModel = receiver as BaseSheetViewModel
            // The scope obtained from the view model is handed to `vd.J_2.l` together with the
            // block built from the view model and `input`.
            val scope = k0_2.j(viewModel)
            val input = argument as Ta.B_2
            vd.J_2.l(scope, null, Gb.i_2(viewModel, input, null), 3)
            return Unit
         }

         12 -> {
            val bounds = receiver as l0.d_2?
            var result: Any? = null
            // Bounds that were already captured are returned unchanged. Otherwise the result is
            // built from the coordinates, but only when they exist and `g()` reports true. In
            // every other case the result is null.
            if (bounds == null) {
               var coordinates: z0.q_2? = (argument as H.g_2).D
               if (coordinates == null || !coordinates.g()) {
                  coordinates = null
               }
               if (coordinates != null) {
                  val size = E4.i_2.g0(coordinates.h())
                  result = p9.f_2.g(l0.c_2.c, size)
               }
            } else {
               result = bounds
            }
            return result
         }

         13 -> {
            // Opens the preferences file named by `argument` in private mode, so only this app can
            // read it.
            return (receiver as Context).getSharedPreferences(argument as String, Context.MODE_PRIVATE)
         }

         14 -> {
            val newValue = receiver as P0.u_2
            val state = argument as Z_2
            val currentSelection = (state.value as P0.u_2).b
            // When `J0.x_2.a` reports true for the new and current `b` fields, the state is
            // written only if the `c` field differs. In every other case the new value always
            // replaces the old one.
            if (J0.x_2.a(newValue.b, currentSelection)) {
               val currentComposition = (state.value as P0.u_2).c
               if (newValue.c != currentComposition) {
                  state.value = newValue
               }
            } else {
               state.value = newValue
            }
            return Unit
         }

         15 -> {
            val state = receiver as E0_2
            val action = (argument as P0.l).d
            val imeAction = P0.k_2(action)
            state.s.invoke(imeAction)
            // The key action taken from `argument` is converted by `P0.k_2` and passed to the
            // state's `s` callback. The branch always returns true.
            return true
         }

         16 -> {
            val state = receiver as E0_2
            // When `state.b()` is false, `a()` is called on the argument. When it is true, the
            // ShowKeyboard command is sent only if a session exists and its `a()` is true. The
            // result is true either way.
            if (!state.b()) {
               (argument as k0.o_2).a()
            } else {
               val session = state.d
               if (session != null && session.a()) {
                  session.b.a(P0.w_2.ShowKeyboard)
               }
            }
            return true
         }

         17 -> {
            val context = receiver as Context
            val name = (argument as K1.b_2).a
            // A preferences name such as "settings" gives the file name "settings.preferences_pb",
            // which is combined with "datastore/" and resolved under the application context's
            // files directory.
            val fileName = name + ".preferences_pb"
            val filesDir = context.applicationContext.filesDir
            val path = Q1.a_2.k("datastore/", fileName)
            return File(filesDir, path)
         }

         18 -> {
            ((receiver as K3.b_2).b as L3.a_2).a(argument as K3.i_2)
            return Unit
         }

         19 -> {
            val enumSerializer = receiver as Kd.w_2
            var descriptor = enumSerializer.d as Kd.v_2?
            if (descriptor == null) {
               val values = enumSerializer.c as Array<Enum<*>>
               val serialName = argument as String
               descriptor = Kd.v_2(serialName, values.size)
               for (value in values) {
                  descriptor.j(value.name, false)
               }
            }
            return descriptor
         }

         20 -> {
            val serialKind = Id.n_2.v
            // Passes an empty type-parameter array together with the builder made from the
            // captured serializer.
            val typeParameters = arrayOf<Id.g_2>()
            val serializer = argument as Kd.w_2
            val builder = A.i_2(serializer, 28)
            return com.bumptech.glide.c_2.t(receiver as String, serialKind, typeParameters, builder)
         }

         21 -> {
            val fieldSize = ((argument as Z_2).value as V0.k_2).a
            val manager = receiver as M.y_2
            val position: Long
            // An empty text always gives the fallback position `l0.c_2.e`. So does every failed
            // lookup further down: no handle, no layout result, no text, no coordinates or no drag
            // position.
            if (manager.h().a.a.length == 0) {
               position = l0.c_2.e
            } else {
               val handle = manager.n.value as K.M_2?
               val handleIndex = if (handle == null) -1 else M.A_2.`$SwitchMap$K$M_2`[handle.ordinal]
               if (handleIndex != -1) {
                  val rawOffset: Long
                  // Handle indexes 1 and 2 read the high 32 bits of the packed selection value,
                  // and index 3 reads the low 32 bits. Any other non-negative index throws
                  // NoWhenBranchMatchedException.
                  if (handleIndex != 1 && handleIndex != 2) {
                     if (handleIndex != 3) {
                        throw NoWhenBranchMatchedException()
                     }
                     rawOffset = manager.h().b and 0xffffffffL
                  } else {
                     rawOffset = manager.h().b shr 32
                  }
                  val transformedOffset = manager.b.A(rawOffset.toInt())
                  val layoutResult = manager.d?.c()?.a
                  if (layoutResult != null) {
                     val textState = manager.d
                     val text = if (textState != null) textState.a.b as J0.e_2? else null
                     if (text != null) {
                        // Clamps the transformed offset into the text's valid index range before
                        // querying the layout, so an offset past the end still maps to the last
                        // character.
                        val offset = transformedOffset.coerceIn(text.indices)
                        val lineCenter = layoutResult.b(offset).a()
                        val coordinatesState = manager.d
                        val innerCoordinates = if (coordinatesState != null) coordinatesState.g else null
                        if (coordinatesState != null && innerCoordinates != null) {
                           val outerCoordinates = coordinatesState.c()?.b
                           if (outerCoordinates != null) {
                              val dragPosition = manager.o.value as l0.c_2?
                              if (dragPosition != null) {
                                 val localX = l0.c_2.d(outerCoordinates.j(innerCoordinates, dragPosition.a))
                                 val line = layoutResult.f(offset)
                                 val lineStart = layoutResult.j(line)
                                 val lineEnd = layoutResult.e(line, true)
                                 // The selection counts as reversed when its high half is larger
                                 // than its low half. The flag is passed to both edge lookups.
                                 val reversed =
                                    (manager.h().b shr 32).toInt() > (manager.h().b and 0xffffffffL).toInt()
                                 val startX = B4.n_2.H(layoutResult, lineStart, true, reversed)
                                 val endX = B4.n_2.H(layoutResult, lineEnd, false, reversed)
                                 // Example: the line spans x = 20 to 180 and the drag is at x =
                                 // 200, so clampedX = 180. If half the field width (the high 32
                                 // bits of `fieldSize`) is 15, the gap of 20 exceeds it and the
                                 // fallback is returned. Otherwise the clamped point is mapped
                                 // back to inner coordinates at the line's vertical center.
                                 val clampedX = localX.coerceIn(Math.min(startX, endX), Math.max(startX, endX))
                                 position = if (Math.abs(localX - clampedX) > (fieldSize shr 32).toInt() / 2) l0.c_2.e
                                 else innerCoordinates.j(outerCoordinates, h6.d_2.b(clampedX, l0.c_2.e(lineCenter)))
                              } else {
                                 position = l0.c_2.e
                              }
                           } else {
                              position = l0.c_2.e
                           }
                        } else {
                           position = l0.c_2.e
                        }
                     } else {
                        position = l0.c_2.e
                     }
                  } else {
                     position = l0.c_2.e
                  }
               } else {
                  position = l0.c_2.e
               }
            }
            return l0.c_2(position)
         }

         22 -> {
            val indexByAlias = LinkedHashMap<String, Int>()
            val descriptor = receiver as Id.g_2
            // Builds a map from alias name to property index. Only properties carrying exactly one
            // `Ld.w_2` annotation are read, because `singleOrNull` returns null when there are
            // none or several.
            Md.l.n(descriptor, argument as Ld.b_2)
            val count = descriptor.e()
            for (i in 0 until count) {
               val annotations = descriptor.g(i)
               val matching = ArrayList<Ld.w_2>()
               for (annotation in annotations) {
                  if (annotation is Ld.w_2) {
                     matching.add(annotation)
                  }
               }
               val jsonNames = matching.singleOrNull()
               if (jsonNames != null) {
                  val aliases = jsonNames.names
                  if (aliases != null) {
                     for (alias in aliases) {
                        // An alias that already belongs to another property stops the build with
                        // an exception naming both properties and the descriptor.
                        if (indexByAlias.containsKey(alias)) {
                           val message = d2.b_2.o("The suggested name '", alias, "' for property ")
                              .append(descriptor.f(i))
                              .append(" is already one of the names for property ")
                              .append(descriptor.f(indexByAlias.getValue(alias)))
                              .append(" in ").append(descriptor).toString()
                           throw Gd.h_2(message)
                        }
                        indexByAlias.put(alias, i)
                     }
                  }
               }
            }
            // Returns a shared empty map when no aliases were found, and the insertion-ordered map
            // otherwise.
            return if (indexByAlias.isEmpty()) emptyMap<String, Int>() else indexByAlias
         }

         23 -> {
            val state = receiver as N.q_2
            val animation = state.p
            val target = state.b().get(argument)
            // The animation is pointed at the target and `n` is cleared only when `argument` maps
            // to an entry in `b()`. `g` is always set to `argument`.
            if (target != null) {
               N.l.a(animation, target)
               state.n.value = null
            }
            state.g.value = argument
            return Unit
         }

         24 -> {
            (receiver as b1_2).c = argument as V0.b_2
            return Unit
         }

         25 -> {
            val executor = receiver as O9.r_2
            val request = argument as O9.G_2
            val callback = O9.m_2.a
            // Opens the connection for the request's URL and lets `O9.m_2.a` configure it before
            // the response is read.
            val connection = URL(request.f()).openConnection() as HttpURLConnection
            callback.invoke(connection, request)
            val connectionWrapper = O9.E_2(connection)
            val url = request.f()
            val logger = executor.e
            // Logs and returns a successful response. A failure is logged first, then an
            // IOException is rethrown wrapped together with the URL, and any other exception is
            // rethrown unchanged.
            val result = runCatching {
               val response = connectionWrapper.a()
               logger.d(response.toString())
               response
            }
            val error = result.exceptionOrNull()
            if (error == null) {
               return result.getOrNull()
            }
            logger.a("Exception while making Stripe API request", error)
            throw if (error is IOException) D4.d_2.E(url, error) else error
         }

         26 -> {
            val source = receiver as w.y_2
            val elements = source.b
            val metadata = source.a
            // Each metadata long covers 8 elements, and element indexes are `i * 8 + j`. An array
            // of size 1 gives `lastIndex` -1, so the loop is skipped.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
               var i = 0
               // Walks the metadata groups and visits every slot marked as full.
               while (true) {
                  var slot = metadata[i]
                  if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                     // For i below `lastIndex`, `(i - lastIndex).inv()` is non-negative and the
                     // shift gives 0, so `slotCount` is 8. At i == lastIndex it is -1, the shift
                     // gives 1, `slotCount` is 7, and the break after the inner loop ends the
                     // walk.
                     val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                     for (j in 0 until slotCount) {
                        // A byte with its high bit clear marks a full slot, whose element is
                        // passed to `y`. Shifting right by 8 moves the next slot's byte into the
                        // low position.
                        if ((0xffL and slot) < 128L) {
                           val element = elements[(i shl 3) + j]
                           (argument as U.v_2).y(element)
                        }
                        slot = slot shr 8
                     }
                     if (slotCount != 8) {
                        break
                     }
                  }
                  if (i == lastIndex) {
                     break
                  }
                  i++
               }
            }
            return Unit
         }

         27 -> {
            val context = argument as Context
            val intent = Intent(context, CardScanActivity::class.java)
            (receiver as f.g_2).a(intent, null)
            return Unit
         }

         28 -> {
            val nextActionData = receiver as Xa.n_2
            var paymentMethodType = nextActionData.a?.a
            // The payment method type is used when it is present. Otherwise it falls back to the
            // source type: listed names pass through unchanged, any other string or a null type
            // becomes "unknown", and missing source data leaves it null.
            if (paymentMethodType == null) {
               var sourceTypeCode: String? = null
               val sourceData = nextActionData.c
               if (sourceData != null) {
                  val sourceType = sourceData.a
                  sourceTypeCode = if (sourceType != null) {
                     when (sourceType) {
                        "bancontact" -> "bancontact"
                        "alipay" -> "alipay"
                        "sofort" -> "sofort"
                        "three_d_secure" -> "three_d_secure"
                        "wechat" -> "wechat"
                        "unknown" -> "unknown"
                        "eps" -> "eps"
                        "p24" -> "p24"
                        "card" -> "card"
                        "giropay" -> "giropay"
                        "ideal" -> "ideal"
                        "multibanco" -> "multibanco"
                        "sepa_debit" -> "sepa_debit"
                        else -> "unknown"
                     }
                  } else {
                     "unknown"
                  }
               }
               paymentMethodType = sourceTypeCode
            }
            val handler = argument as ab.Q
            val eventFactory = handler.h
            // Builds a PaymentIntentConfirm event with the resolved type and hands it to the
            // handler's `t`.
            handler.t(
               ab.d_2.c(
                  eventFactory,
                  PaymentAnalyticsEvent.PaymentIntentConfirm,
                  null,
                  paymentMethodType,
                  null,
                  null,
                  26
               )
            )
            return Unit
         }

         else -> {
            // Every `kind` above 28 lands here. It reads the payment method type from the captured
            // object's `c` field, which may be null, and reports SetupIntentConfirm through the
            // same event factory and `t` call.
            val handler = receiver as ab.Q
            val paymentMethodType = (argument as Xa.o_2).c?.a
            val eventFactory = handler.h
            handler.t(
               ab.d_2.c(
                  eventFactory,
                  PaymentAnalyticsEvent.SetupIntentConfirm,
                  null,
                  paymentMethodType,
                  null,
                  null,
                  26
               )
            )
            return Unit
         }
      }
   }
}
