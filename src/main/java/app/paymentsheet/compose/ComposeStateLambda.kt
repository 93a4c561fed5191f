/*
 * Packs several unrelated callbacks into one two-argument function object, and the integer `case`
 * given at construction picks its behaviour. Every branch reads or writes the one shared
 * stateHolder. Cases 0 and 1 are plain callbacks that write into the holder: a view state, or a
 * pivot computed from two bounds. Case 2 and every case after it is a composable body taking a
 * Composer and a changed Int, and it either skips the group or renders from the holder's current
 * value.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import app.compose.lambdas2.ComposableLambdas
import geometry.Bounds
import graphics.PivotPoint
import graphics.ValueOps
import link.LinkConfiguration
import locals.LocalDefaults
import locals.LocalProviders
import material.MenuMetrics
import app.ui.widgets.TextSection
import modifiers.BaseValue
import runtime.MutableStateHolder
import semantics.Semantics
import signup.SignupViewState
import theme.SheetTheme

/**
 * Arguments are cast per branch with `as`, so a case given the wrong argument types fails with
 * ClassCastException instead of being ignored.
 */
class ComposeStateLambda(
    val stateHolder: MutableStateHolder<Any?>,
    val case: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (case) {
            0 -> {
                val configuration = p1 as LinkConfiguration
                val viewState = p2 as SignupViewState
                stateHolder.value = viewState
            }

            1 -> {
                val parentBounds = p1 as Bounds
                val menuBounds = p2 as Bounds
                val offset = MenuMetrics.offset

                // Horizontal pivot fraction within the menu. It is 0 when the menu starts at or
                // past the parent's right edge and 1 when it ends at or before the parent's left
                // edge. Otherwise it is the midpoint of the overlap, measured from the menu's
                // left. Example: parent 0..100 and menu 50..150 overlap on 50..100, so midX is 75
                // and (75-50)/100 = 0.25.
                val scaleX = if (menuBounds.left < parentBounds.right) {
                    if (menuBounds.right <= parentBounds.left) {
                        1f
                    } else {
                        // A zero-width menu yields 0, so the division below never divides by zero.
                        when (val units = menuBounds.right - menuBounds.left) {
                            0 -> {
                                0f
                            }

                            else -> {
                                val start = Math.max(parentBounds.left, menuBounds.left)
                                val end = Math.min(parentBounds.right, menuBounds.right)
                                // Integer division truncates, so an overlap of 50..101 gives midX
                                // 75, not 75.5.
                                val midX = (start + end) / 2
                                (midX - menuBounds.left).toFloat() / units
                            }
                        }
                    }
                } else {
                    0f
                }

                // Same rule on the vertical axis, with top and bottom in place of left and right.
                val scaleY = if (menuBounds.top < parentBounds.bottom) {
                    if (menuBounds.bottom <= parentBounds.top) {
                        1f
                    } else {
                        when (val units = menuBounds.bottom - menuBounds.top) {
                            0 -> {
                                0f
                            }

                            else -> {
                                val start = Math.max(parentBounds.top, menuBounds.top)
                                val end = Math.min(parentBounds.bottom, menuBounds.bottom)
                                val midY = (start + end) / 2
                                (midY - menuBounds.top).toFloat() / units
                            }
                        }
                    }
                } else {
                    0f
                }

                // Both fractions are combined by ValueOps.pivot and stored as a PivotPoint,
                // replacing whatever the holder held before.
                val pivot = ValueOps.pivot(scaleX, scaleY)
                stateHolder.value = PivotPoint(pivot)
            }

            2 -> {
                val composer = p1 as Composer

                // Skip when nothing changed and the composer allows it
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // A null value renders nothing; otherwise the text is drawn with the current
                    // SheetTheme body style.
                    val text = stateHolder.value as String?
                    if (text != null) {
                        TextSection.render(
                            text, null, SheetTheme.current(composer).bodyStyle, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131066
                        )
                    }
                }
            }

            3 -> {
                val composer = p1 as Composer

                // Here the holder must contain a (Composer, Int) function, which is called with a
                // changed value of 0.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    (stateHolder.value as Function2<Any?, Any?, Unit>).invoke(composer, 0)
                }
            }

            4 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // The content slot is a new case-3 instance over the same holder, so the
                    // composable stored there is what this call draws inside the built Semantics.
                    com.bumptech.glide.d_2.j(
                        Semantics.build(
                            BaseValue.INSTANCE,
                            false,
                            LocalDefaults.empty,
                        ),
                        ComposableLambdas.rememberComposableLambda(
                            composer,
                            -533674951,
                            ComposeStateLambda(stateHolder, 3)
                        ),
                        composer,
                        48
                    )
                }
            }

            5 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val local = LocalProviders.current
                    (stateHolder.value as Function2<Any?, Any?, Unit>).invoke(composer, 0)
                }
            }

            else -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Unlike case 2, there is no null check and no theme style here: the holder's
                    // value goes straight to TextSection.render as a String?.
                    TextSection.render(
                        stateHolder.value as String?, null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}
