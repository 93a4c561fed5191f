/*
 * Dispatches one three-argument callback on an integer variant and casts the three arguments to
 * the types each branch expects, so an argument of another type throws ClassCastException. Every
 * branch except 1 takes a composer as its second argument and either draws content or returns a
 * modifier; branch 1 measures a node instead. Branch 2 remembers a mutable size holder and wraps
 * it in a new instance with variant 1, so the measure step reads whatever composition last wrote
 * into that holder. PaymentSheetStateLambda creates variant 0 to show the payment sheet content.
 */
package app.paymentsheet.compose

import K.D0_2
import N.m2_2
import U.F0_2
import U.Y0_2
import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import wa.L1_2

/**
 * Three-argument composable and modifier callbacks over one [captured] value, chosen by [variant].
 */
class ComposeBlockLambda(
    val captured: Any?,
    val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Drawing branches return Unit, branches 2, 3 and 8 return a modifier, branch 9 returns the
     * captured spec, and branch 1 returns the result of z0.I_2.L. Outside branch 1 the third
     * argument is cast to Number, and only branches 5, 6 and 7 use its value.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Values read with composer.I() are compared to this by identity. A match means nothing
        // was stored yet, so the value is computed and written with composer.d0.
        val empty = U.l.a
        // Starting modifier for the modifiers built in branches 1, 2, 5 and 7.
        val modifier = g0.i_2.a

        // Any variant outside 0 to 9, negative ones included, takes the navigation branch at the
        // end.
        return when (variant) {
            // Animated visibility content: the payment sheet content
            0 -> {
                p1 as y.h_2
                val composer = p2 as Composer
                (p3 as Number).toInt()

                PaymentSheetContent(captured as PaymentSheetViewModel, composer, 8)
                Unit
            }
            // Measures with the cached size, kept within the incoming constraints
            1 -> {
                val measureScope = p1 as z0.I_2
                val measurable = p2 as z0.F_2
                val constraints = (p3 as V0.a_2).a

                androidx.compose.foundation.layout.d_2.a(modifier, Float.NaN, Float.NaN)
                val target = captured as D0_2
                // f packs two 32-bit values into one Long, with the high half read as the width
                // and the low half as the height: for f = (100L shl 32) or 50, maxWidth is 100 and
                // maxHeight is 50.
                val maxWidth = target.f shr 32
                val maxHeight = target.f and 4294967295

                // Each value is clamped into the incoming bounds before measuring, so a width of
                // 100 with width bounds 0 to 80 measures at 80, while 50 stays 50.
                val placeable = measurable.t(
                    V0.a_2.a(
                        constraints,
                        maxWidth.toInt().coerceIn(V0.a_2.j(constraints), V0.a_2.h(constraints)),
                        0,
                        maxHeight.toInt().coerceIn(V0.a_2.i(constraints), V0.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                z0.I_2.L(measureScope, placeable.a, placeable.b, D.i_2(placeable, 6))
            }
            // Composed modifier that sizes the node from the resolved text style
            2 -> {
                p1 as g0.l
                val composer = p2 as Composer
                (p3 as Number).toInt()

                // Each composer.U in this branch is closed by one composer.q(false): the three
                // inner groups each wrap one remembered value, and this outer group closes just
                // before the modifier is returned.
                composer.U(1582736677)
                val density = composer.k(C0.r0_2.e) as V0.b_2
                val fontFamilyResolver = composer.k(C0.r0_2.h) as O0.i_2
                val layoutDirection = composer.k(C0.r0_2.k) as V0.l

                composer.U(511388516)

                val typographyState = captured as J0.y_2
                // This uses `or`, not `||`, so both composer.f calls run on every pass, even
                // when the first one already reports a change.
                val styleChanged = composer.f(typographyState) or composer.f(layoutDirection)
                var resolvedValue = composer.I()

                // Recomputes when either key changed, and also on the first pass, when nothing is
                // stored yet.
                if (styleChanged || resolvedValue === empty) {
                    resolvedValue = u0.c_2.M(typographyState, layoutDirection)
                    composer.d0(resolvedValue)
                }

                composer.q(false)

                val resolvedTypographyState = resolvedValue as J0.y_2

                composer.U(511388516)

                // Keyed on the font family resolver and on the first step's output rather than on
                // typographyState itself.
                val resolverChanged = composer.f(fontFamilyResolver) or composer.f(resolvedTypographyState)
                var typefaceValue = composer.I()

                if (resolverChanged || typefaceValue === empty) {
                    val style = resolvedTypographyState.a
                    // Unset style fields fall back to defaults before the resolver is called:
                    // weight O0.u_2.B, style 0 and synthesis 1.
                    val fontWeight = style.c ?: O0.u_2.B
                    val fontStyle = style.d?.a ?: 0
                    val fontSynthesis = style.e?.a ?: 1

                    typefaceValue = (fontFamilyResolver as O0.k_2).b(style.f, fontWeight, fontStyle, fontSynthesis)
                    composer.d0(typefaceValue)
                }

                composer.q(false)

                val textResult = typefaceValue as Y0_2

                composer.U(-492369756)

                var sizeValue = composer.I()

                // The holder is created only on the first pass; later passes get the same object
                // back and update it below instead of replacing it.
                if (sizeValue === empty) {
                    val initialTypeface = textResult.value
                    val created = D0_2()
                    sizeValue = created

                    created.a = layoutDirection
                    created.b = density
                    created.c = fontFamilyResolver
                    created.d = typographyState
                    created.e = initialTypeface
                    created.f = K.s0_2.b(typographyState, density, fontFamilyResolver)

                    composer.d0(sizeValue)
                }

                composer.q(false)

                val cachedValue = sizeValue as D0_2
                val typeface = textResult.value

                // Recompute the cached size only when one of its inputs changed
                if (
                    layoutDirection !== cachedValue.a ||
                    density != cachedValue.b ||
                    fontFamilyResolver != cachedValue.c ||
                    resolvedTypographyState != cachedValue.d ||
                    typeface != cachedValue.e
                ) {
                    // Because the holder is updated in place, the variant 1 measure lambda built
                    // below, which holds a reference to it, reads the new size on its next
                    // measure. layoutDirection is compared by identity, the other inputs with
                    // equals.
                    cachedValue.a = layoutDirection
                    cachedValue.b = density
                    cachedValue.c = fontFamilyResolver
                    cachedValue.d = resolvedTypographyState
                    cachedValue.e = typeface
                    cachedValue.f = K.s0_2.b(resolvedTypographyState, density, fontFamilyResolver)
                }

                // The new variant 1 instance becomes the measure step of the layout modifier.
                val layoutModifier = androidx.compose.ui.layout.a_2.b(modifier, ComposeBlockLambda(cachedValue, 1))

                composer.q(false)

                layoutModifier
            }
            // Composed modifier for the magnifier, tracking the measured width
            3 -> {
                val receiver = p1 as g0.l
                val composer = p2 as Composer
                (p3 as Number).toInt()

                composer.U(1980580247)

                val density = composer.k(C0.r0_2.e) as V0.b_2

                composer.U(-492369756)

                // The width state is created once, starting from V0.k_2(0L), and the same state
                // comes back on every later pass.
                var widthValue = composer.I()

                if (widthValue === empty) {
                    widthValue = U.d_2.w(V0.k_2(0L))

                    composer.d0(widthValue)
                }

                composer.q(false)

                val widthState = widthValue as U.Z_2
                val componentState = captured as M.y_2

                // Unlike the remembered values around it, this is built anew on every pass from
                // the captured component state and the width state.
                val setWidth = Ab.h_2(21, componentState, widthState)

                composer.U(511388516)

                val inputsChanged = composer.f(widthState) or composer.f(density)
                var magnifierValue = composer.I()

                // Rebuilt when widthState or density reports a change; otherwise the stored
                // function is reused.
                if (inputsChanged || magnifierValue === empty) {
                    magnifierValue = M.C_2(density, widthState, 1)

                    composer.d0(magnifierValue)
                }

                composer.q(false)

                val onSizeChanged = magnifierValue as Function1<*, *>
                M.q_2.a

                // The result chains the receiver with C0.D0_2.a and an object built from the
                // per-pass setter and the remembered function.
                val magnifierModifier = L4.s_2.U(receiver, C0.D0_2.a, A.j0_2(2, setWidth, onSizeChanged))

                composer.q(false)

                magnifierModifier
            }
            // Animated visibility content: the mandate text, if any
            4 -> {
                p1 as y.h_2
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val mandateText = (captured as R9.b0_2).m
                // When the mandate text is null nothing is drawn, and the branch still returns
                // Unit.
                if (mandateText != null) {
                    androidx.datastore.preferences.protobuf.k0_2.b(mandateText, null, composer, 0, 2)
                }
                Unit
            }
            // Button content: a row with the label and an optional icon
            5 -> {
                p1 as D.a0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // Drawing is skipped only when changed masked with 81 equals 16 and composer.z()
                // is true: changed = 16 gives 16 and may skip, while changed = 17 gives 17 and
                // always draws.
                if ((changed and 81) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val alignment = g0.a_2.k

                    composer.U(693286680)
                    val measurePolicy = D.Z_2.a(D.h_2.a, alignment, composer)
                    composer.U(-1323940314)
                    val compositeKey = composer.P
                    val locals = composer.m()
                    val nodeFactory = B0.k_2.b
                    val rowContent = z0.W_2.h(modifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    U.d_2.C(composer, measurePolicy, B0.k_2.e)
                    U.d_2.C(composer, locals, B0.k_2.d)
                    val setCompositeKey = B0.k_2.f
                    if (composer.O || composer.I() != compositeKey) {
                        y.d_2.c(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    y.d_2.d(0, rowContent, F0_2(composer), composer, 2058660585)

                    // label.b is drawn first, and the icon, if any, follows it inside the same
                    // row.
                    val label = (captured as L1_2).b

                    m2_2.b(
                        label.b, null, 0L, 0L, null, null, 0L, U0.i_2(3), 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 130558
                    )

                    val icon = label.a
                    // iconUrl is null both when there is no icon and when the icon's a is null; in
                    // either case only the text is drawn.
                    val iconUrl = icon?.a

                    // This group is opened even when no icon is drawn and is closed by
                    // composer.q(false) after the row ends.
                    composer.U(1309792365)

                    if (iconUrl != null) {
                        E4.i_2.x(composer, androidx.compose.foundation.layout.d_2.l(modifier, 12f))

                        android.support.v4.media.session.a_2.p(
                            iconUrl, composer.k(Da.q_2.c) as kc.s_2, null,
                            androidx.compose.foundation.layout.d_2.l(modifier, 16f), null, null, ha.j_2.a, null, composer,
                            12586432, 368
                        )
                    }

                    y.d_2.e(composer, false, false, true, false)
                    composer.q(false)
                }
                Unit
            }
            // Button content: the text only
            6 -> {
                p1 as D.a0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // Same skip rule as branch 5; otherwise only the captured item's d is drawn as
                // text.
                if ((changed and 81) == 16 && composer.z()) {
                    composer.N()
                } else {
                    m2_2.b(
                        (captured as wa.D_2).d, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // Account item icon: the institution image, or a placeholder without one
            7 -> {
                p1 as D.a0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                if ((changed and 81) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val iconModifier = com.bumptech.glide.c_2.w(
                        androidx.compose.foundation.layout.d_2.l(modifier, 24f),
                        J.i_2.a(3)
                    )

                    // The URL stays null unless both the institution and its icon are present.
                    var iconUrl: String? = null
                    val institution = (captured as com.stripe.android.financialconnections.model.x_2).x
                    if (institution != null) {
                        val icon = institution.e
                        if (icon != null) {
                            iconUrl = icon.a
                        }
                    }

                    // An empty URL is handled like a missing one and goes to the placeholder. Each
                    // branch opens its own group key and closes it before leaving.
                    if (iconUrl != null && iconUrl.length != 0) {
                        composer.U(-1965731714)

                        android.support.v4.media.session.a_2.p(
                            iconUrl, composer.k(Da.q_2.c) as kc.s_2, null, iconModifier, z0.j_2.a, null,
                            app.compose.lambdas2.ComposableLambdas.rememberComposableLambda(composer, 1594681629, ha.b_2(iconModifier, 4)), null, composer, 12607936, 352
                        )

                        composer.q(false)
                    } else {
                        composer.U(-1965731767)

                        u0.c_2.h(iconModifier, composer, 0)

                        composer.q(false)
                    }
                }
                Unit
            }
            // Composed modifier bound to a remembered coroutine scope
            8 -> {
                val receiver = p1 as g0.l
                val composer = p2 as Composer
                (p3 as Number).toInt()

                composer.U(-843180607)
                composer.U(773894976)
                composer.U(-492369756)

                var scopeValue = composer.I()

                // The coroutine scope is created once, from EmptyCoroutineContext, and stored
                // wrapped in U.y_2; later passes unwrap the stored holder.
                if (scopeValue === empty) {
                    val compositionScope = U.J_2.f(EmptyCoroutineContext, composer)
                    val compositionScopeRef = U.y_2(compositionScope)

                    composer.d0(compositionScopeRef)

                    scopeValue = compositionScopeRef
                }

                composer.q(false)

                val scope = (scopeValue as U.y_2).a

                // Closes the group from composer.U(773894976). The outer group from
                // composer.U(-843180607) stays open until just before the result is returned.
                composer.q(false)
                composer.U(1157296644)

                val scopeChanged = composer.f(scope)
                var animationValue = composer.I()

                // The scope is the only key, so y.D_2 is rebuilt only when composer.f(scope)
                // reports a change or nothing is stored yet.
                if (scopeChanged || animationValue === empty) {
                    animationValue = y.D_2(captured as z.W_2, scope)
                    composer.d0(animationValue)
                }

                composer.q(false)

                val animationModifier = animationValue as y.D_2
                val result = com.bumptech.glide.c_2.x(receiver).i(animationModifier)

                composer.q(false)

                result
            }
            // Transition spec: always the captured animation spec
            9 -> {
                p1 as z.e0_2
                val composer = p2 as Composer
                (p3 as Number).toInt()

                composer.U(438406499)
                composer.q(false)

                // Ignores the transition argument and returns the captured spec; a captured value
                // of another type throws ClassCastException here.
                captured as z.l0_2
            }
            // Navigation destination content
            else -> {
                // The navigation entry and composer are passed to the captured object's a, with 72
                // as the last argument.
                val entry = p1 as o3.l
                val composer = p2 as Composer
                (p3 as Number).toInt()

                (captured as ya.v_2).a(entry, composer, 72)
                Unit
            }
        }
    }
}
