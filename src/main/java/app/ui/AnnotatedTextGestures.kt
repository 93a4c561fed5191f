/*
 * Builds a suspend pointer block. For each pointer scope, the block creates the annotation press
 * handler and a tap handler from B.d_2, then passes both to B.a1_2.d and suspends until that call
 * returns.
 */
package app.ui

import U.Z_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Pointer input block that detects presses and taps on annotated text. */
@Suppress("UNCHECKED_CAST")
fun annotatedTextGestures(
    text: J0.e_2,
    layoutResult: Z_2,
    pressedAnnotation: Z_2,
    onClick: Function1<*, *>?,
): Function2<Any?, Any?, Any?> {
    val detector: suspend (w0.G_2) -> Unit = { pointerScope ->
        val onPress = annotationPressHandler(text, layoutResult, pressedAnnotation)
        val onTap = B.d_2(text, layoutResult, onClick, 7)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            B.a1_2.d(pointerScope, onPress, onTap, continuation, 3)
        }
    }
    return detector as Function2<Any?, Any?, Any?>
}
