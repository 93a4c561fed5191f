package app.ui

import U.Z_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Press handler that stores the "clickable" annotation under the pointer in
 * [pressedAnnotation] until the press is released.
 */
@Suppress("UNCHECKED_CAST")
fun annotationPressHandler(
    text: J0.e_2,
    layoutResult: Z_2,
    pressedAnnotation: Z_2,
): Function3<Any?, Any?, Any?, Any?> {
    // Only the first "clickable" annotation covering the single index is used. With no layout yet,
    // null is stored. The reset after the suspension runs only if it returns normally.
    val handler: suspend (B.e0_2, l0.c_2) -> Unit = { pressScope, offset ->
        val position = offset.a
        val layout = layoutResult.value as J0.w_2?
        val annotation = if (layout != null) {
            val index = layout.l(position)
            text.b(index, index, "clickable").firstOrNull() as J0.d_2?
        } else {
            null
        }
        pressedAnnotation.value = if (annotation != null) annotation.a as String? else null
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> pressScope.c(continuation) }
        pressedAnnotation.value = null
    }
    // At runtime a two-parameter suspend lambda also implements Function3, taking its continuation
    // as the third argument; this cast relies on that.
    return handler as Function3<Any?, Any?, Any?, Any?>
}

/**
 * Press handler that reports the press start and its release to [interactionSource]
 * through jobs launched in [scope].
 */
@Suppress("UNCHECKED_CAST")
fun pressInteractionHandler(
    scope: Ad.c_2,
    pressed: Z_2,
    interactionSource: C.l?,
): Function3<Any?, Any?, Any?, Any?> {
    // The press-start job is launched before waiting, so it can run while the press is held. The
    // resumed value must be a Boolean, or the cast throws.
    val handler: suspend (B.e0_2, l0.c_2) -> Unit = { pressScope, offset ->
        val position = offset.a
        vd.J_2.l(scope, null, K.w0_2(pressed, position, interactionSource, null), 3)
        val released = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            pressScope.c(continuation)
        } as Boolean
        vd.J_2.l(scope, null, K.x0_2(pressed, released, interactionSource, null), 3)
    }
    return handler as Function3<Any?, Any?, Any?, Any?>
}
