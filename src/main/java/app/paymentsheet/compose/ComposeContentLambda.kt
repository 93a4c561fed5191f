/*
 * Runs one of seventeen composable bodies around a stored content block, choosing the body by an
 * integer kind so that one class can stand in for many small lambdas. The bodies do one of three
 * things: wrap the content in provided locals (theme defaults, typography, alpha, content colour),
 * build a row or column layout node that hosts it, or set up a window and theme. Several kinds
 * nest others by remembering a new instance with a different kind. Kind 2 wraps kind 1, kind 1
 * wraps a StyledContentLambda, kind 4 wraps kind 3 and kind 6 wraps kind 5. Each kind shifts and
 * masks the stored changed value in its own way to build the flags handed to the content.
 */
package app.paymentsheet.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView

import arrange.Arrangements
import arrange.ColumnContentScope
import arrange.ColumnPolicies
import arrange.RowContentScope
import arrange.RowPolicies
import composable.ComposableBlock
import app.compose.lambdas2.ComposableLambdas
import content.StyledContentLambda
import decor.DecorLocals
import dialog.DialogHost
import dialog.WindowHolder
import graphics.ColorValue
import locals.ValueLocals
import material.AlphaLocals
import material.ColorLocals
import material.ColorSet
import material.ColorSetLocals
import material.MaterialSupport
import material.TextStyles
import material.TypographyLocals
import material.TypographySet
import measure.MeasureSupport
import modifier.Alignments
import modifier.BaseModifier
import node.NodeOps
import node.WindowColorEffect
import runtime.ComposeSupport
import runtime.Effects
import runtime.NodeUpdater
import runtime.ProvidedLocal
import styles.ColorProviders
import styles.Palette
import styles.PaletteLocals
import support.LayoutHelpers
import theme.ThemeColors
import theme.ThemeLocals
import theme.ThemeStyles

/**
 * Holds the content, the changed bits from the call site and the kind; all three are never
 * reassigned, so every invocation of one instance takes the same branch with the same inputs.
 */
class ComposeContentLambda(
    private val content: ComposableBlock,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Every branch except kind 10 first skips its whole group when the flags masked with 0xb equal
     * 2 and the composer reports it can skip. Any kind outside 0–15 falls to the palette branch at
     * the end.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Only bits 1–3 of changed reach the content; for example changed 0x1f gives
                    // 0xe.
                    content.invoke(composer, changed and 0xe)
                }
            }
            1 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Provides theme defaults and style defaults, then runs the content through a
                    // remembered StyledContentLambda built from the same content and changed
                    // values and the number 3; this is the body kind 2 reaches through its theme
                    // call.
                    ComposeSupport.provideLocals(
                        arrayOf<ProvidedLocal>(
                            ValueLocals.localDefaults.provides(ThemeLocals.defaults),
                            DecorLocals.localStyle.provides(ThemeStyles.defaults),
                        ),
                        ComposableLambdas.rememberComposableLambda(composer, -1499577148, StyledContentLambda(content, changed, 3)),
                        composer,
                        56,
                    )
                }
            }
            2 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // parentView is kept for the edit-mode check and the side effect below.
                    val parentView = composer.consume(LocalView) as View
                    composer.startGroup(-1994167690)
                    val parent = (composer.consume(LocalView) as View).parent
                    // The window comes from the view's parent when that parent is a WindowHolder,
                    // read through a cast to DialogHost; otherwise the context chain below is
                    // searched.
                    val windowProvider = if (parent is WindowHolder) parent else null
                    val providedWindow = if (windowProvider != null) (windowProvider as DialogHost).window else null
                    var window: Window? = null
                    if (providedWindow == null) {
                        // Walk up the context chain to the hosting activity
                        var context: Context = (composer.consume(LocalView) as View).context
                        while (true) {
                            if (context is Activity) {
                                window = context.window
                                break
                            }
                            // A context that is neither an Activity nor a ContextWrapper ends the
                            // walk and leaves window null, which is then passed as is to the side
                            // effect.
                            if (context !is ContextWrapper) {
                                break
                            }
                            context = context.baseContext
                        }
                    } else {
                        window = providedWindow
                    }
                    // Each group opened in this branch is closed before the next one opens, so the
                    // three keys wrap the window lookup, the colour read and the effect
                    // separately.
                    composer.endGroup(false)
                    composer.startGroup(-2124194779)
                    val colors = composer.consume(ThemeLocals.localColors) as ThemeColors
                    composer.endGroup(false)
                    // The status bar colour is read outside the effect group so that it is ready
                    // when the effect is built.
                    val statusBar = colors.statusBarColor
                    composer.startGroup(-1654389416)
                    // The effect is not registered while the view is in edit mode, as in a layout
                    // preview.
                    if (!parentView.isInEditMode) {
                        Effects.sideEffect(WindowColorEffect(window, parentView, statusBar, 1), composer)
                    }
                    composer.endGroup(false)
                    // Every colour slot of the ColorSet is UNSET and its final flag is true; the
                    // content then runs as a remembered kind 1 instance inside that theme.
                    val unset = ColorValue.UNSET
                    MaterialSupport.theme(
                        ColorSet(unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, true),
                        null,
                        null,
                        ComposableLambdas.rememberComposableLambda(composer, -705179260, ComposeContentLambda(content, changed, 1)),
                        composer,
                        3072,
                        6,
                    )
                }
            }
            3 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Kinds 3 and 5 differ only in the typography style they take and in how far
                    // they shift changed. Kind 3 uses primaryStyle with shr 3 and kind 5 uses
                    // secondaryStyle with shr 6. Example for kind 3: changed 0x380 shifted right
                    // by 3 is 0x70, and the mask keeps it at 0x70.
                    val textStyle = (composer.consume(TypographyLocals.localTypography) as TypographySet).primaryStyle
                    TextStyles.provideTextStyle(textStyle, content, composer, changed shr 3 and 0x70)
                }
            }
            4 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // High-emphasis alpha is provided first, then a remembered kind 3 instance
                    // applies primaryStyle, so the content sees both.
                    ComposeSupport.provideLocals(
                        arrayOf<ProvidedLocal>(AlphaLocals.localAlpha.provides(MaterialSupport.highEmphasis(6, composer))),
                        ComposableLambdas.rememberComposableLambda(composer, 770166432, ComposeContentLambda(content, changed, 3)),
                        composer,
                        56,
                    )
                }
            }
            5 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val textStyle = (composer.consume(TypographyLocals.localTypography) as TypographySet).secondaryStyle
                    TextStyles.provideTextStyle(textStyle, content, composer, changed shr 6 and 0x70)
                }
            }
            6 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Follows the same pattern as kind 4, but with medium-emphasis alpha and the
                    // secondaryStyle applied by kind 5.
                    ComposeSupport.provideLocals(
                        arrayOf<ProvidedLocal>(AlphaLocals.localAlpha.provides(MaterialSupport.mediumEmphasis(6, composer))),
                        ComposableLambdas.rememberComposableLambda(composer, 2115920639, ComposeContentLambda(content, changed, 5)),
                        composer,
                        56,
                    )
                }
            }
            7 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Unlike kinds 4 and 6, this passes the content directly with no typography.
                    // Bits 1–3 of changed move to bits 4–6 and 8 is added; for example changed 0x6
                    // gives 0x30 or 8 = 0x38.
                    val providers = arrayOf<ProvidedLocal>(AlphaLocals.localAlpha.provides(MaterialSupport.highEmphasis(6, composer)))
                    ComposeSupport.provideLocals(providers, content, composer, changed shl 3 and 0x70 or 8)
                }
            }
            8 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Row layout node hosting the content
                    val modifier = androidx.compose.foundation.layout.d_2.b(BaseModifier.INSTANCE, 1.0f)
                    val arrangement = Arrangements.rowDefault
                    val alignment = Alignments.rowAlignment
                    // Bits 10–12 come from changed and the rest from 0x1b6. For example changed
                    // 0x1c00 gives 0x1db6, which makes the content flags below 0x76.
                    val layoutFlags = changed and 0x1c00 or 0x1b6
                    // The row's measure policy is built inside its own group, then a further group
                    // wraps node creation, the node setters and the content.
                    composer.startGroup(693286680)
                    val measurePolicy = RowPolicies.policy(arrangement, alignment, composer)
                    composer.startGroup(-1323940314)
                    val compoundKey = composer.compoundKey
                    val localMap = composer.currentLocals()
                    val factory = NodeOps.factory
                    val wrappedContent = MeasureSupport.materializerOf(modifier)
                    composer.startNode()
                    // On first insertion a new node is created from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the current locals go through setNodeValue on both
                    // the create and reuse paths.
                    ComposeSupport.setNodeValue(composer, measurePolicy, NodeOps.setPolicy)
                    ComposeSupport.setNodeValue(composer, localMap, NodeOps.setLocals)
                    val setKey = NodeOps.setKey
                    // The compound key is pushed to the node only on insertion or when the
                    // remembered value differs from it, so an unchanged key is not written again.
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        LayoutHelpers.updateKey(compoundKey, composer, compoundKey, setKey)
                    }
                    LayoutHelpers.applyModifier(0, wrappedContent, NodeUpdater(composer), composer, 2058660585)
                    // Content runs in the row scope with 6 in slot bits 1–3 and bits 4–6 taken
                    // from bits 10–12 of layoutFlags.
                    content.invoke(RowContentScope.INSTANCE, composer, layoutFlags shr 6 and 0x70 or 6)
                    // Closes the groups opened above, taking the same arguments in the same order
                    // as the explicit closes written out in kind 12.
                    LayoutHelpers.endGroups(composer, false, true, false, false)
                }
            }
            9 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Bits 10–12 of changed become bits 1–3; for example changed 0x1c00 gives 0xe.
                    MaterialSupport.renderContent(content, composer, changed shr 9 and 0xe)
                }
            }
            10 -> {
                // Skipping is never checked here. Bit 0 of changed is set before the value passes
                // through updateChangedFlags.
                MaterialSupport.renderContent(content, composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
            11 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Column layout node hosting the content
                    val layoutFlags = changed shl 9 and 0x1c00
                    composer.startGroup(-483455358)
                    val modifier = BaseModifier.INSTANCE
                    val measurePolicy = ColumnPolicies.policy(Arrangements.columnDefault, Alignments.columnAlignment, composer)
                    composer.startGroup(-1323940314)
                    val compoundKey = composer.compoundKey
                    val localMap = composer.currentLocals()
                    val factory = NodeOps.factory
                    val wrappedContent = MeasureSupport.materializerOf(modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(composer, measurePolicy, NodeOps.setPolicy)
                    ComposeSupport.setNodeValue(composer, localMap, NodeOps.setLocals)
                    val setKey = NodeOps.setKey
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        LayoutHelpers.updateKey(compoundKey, composer, compoundKey, setKey)
                    }
                    LayoutHelpers.applyModifier(0, wrappedContent, NodeUpdater(composer), composer, 2058660585)
                    // The content runs in ColumnContentScope, which pairs with the ColumnPolicies
                    // measure policy built above.
                    content.invoke(ColumnContentScope.INSTANCE, composer, layoutFlags shr 6 and 0x70 or 6)
                    LayoutHelpers.endGroups(composer, false, true, false, false)
                }
            }
            12 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Uses the same column setup as kind 11, but the content takes no scope and
                    // receives bits 13–15 of changed moved to bits 1–3; for example changed 0xe000
                    // gives 0xe.
                    composer.startGroup(-483455358)
                    val modifier = BaseModifier.INSTANCE
                    val measurePolicy = ColumnPolicies.policy(Arrangements.columnDefault, Alignments.columnAlignment, composer)
                    composer.startGroup(-1323940314)
                    val compoundKey = composer.compoundKey
                    val localMap = composer.currentLocals()
                    val factory = NodeOps.factory
                    val wrappedContent = MeasureSupport.materializerOf(modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(composer, measurePolicy, NodeOps.setPolicy)
                    ComposeSupport.setNodeValue(composer, localMap, NodeOps.setLocals)
                    val setKey = NodeOps.setKey
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        LayoutHelpers.updateKey(compoundKey, composer, compoundKey, setKey)
                    }
                    LayoutHelpers.applyModifier(0, wrappedContent, NodeUpdater(composer), composer, 2058660585)
                    content.invoke(composer, changed shr 12 and 0xe)
                    // These four closes use the same false, true, false, false order as the
                    // arguments to the endGroups calls in kinds 8, 11 and 13; only the second
                    // close passes true.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
            }
            13 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Padded column layout node hosting the content
                    val padding = 24f
                    // The modifier gets 24 for three of its four values and 16 for the second.
                    val modifier = androidx.compose.foundation.layout.a_2.l(BaseModifier.INSTANCE, padding, 16f, padding, padding)
                    // Bits 4–6 of changed move to bits 10–12 and come back to bits 4–6 in the
                    // content flags; for example changed 0x30 gives 0xc00 and content flags 0x36.
                    val layoutFlags = changed shl 6 and 0x1c00
                    composer.startGroup(-483455358)
                    val measurePolicy = ColumnPolicies.policy(Arrangements.columnDefault, Alignments.columnAlignment, composer)
                    composer.startGroup(-1323940314)
                    val compoundKey = composer.compoundKey
                    val localMap = composer.currentLocals()
                    val factory = NodeOps.factory
                    val wrappedContent = MeasureSupport.materializerOf(modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(composer, measurePolicy, NodeOps.setPolicy)
                    ComposeSupport.setNodeValue(composer, localMap, NodeOps.setLocals)
                    val setKey = NodeOps.setKey
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        LayoutHelpers.updateKey(compoundKey, composer, compoundKey, setKey)
                    }
                    LayoutHelpers.applyModifier(0, wrappedContent, NodeUpdater(composer), composer, 2058660585)
                    content.invoke(ColumnContentScope.INSTANCE, composer, layoutFlags shr 6 and 0x70 or 6)
                    LayoutHelpers.endGroups(composer, false, true, false, false)
                }
            }
            14 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val localColor = ColorLocals.localContentColor
                    // Kinds 14 and 15 both provide the ColorSet's content colour and differ only
                    // in the shift. Kind 14 moves bits 13–15 of changed (shr 9) into bits 4–6, and
                    // kind 15 moves bits 19–21 (shr 15); both then add 8.
                    val color = (composer.consume(ColorSetLocals.localColors) as ColorSet).contentColor()
                    val providers = arrayOf<ProvidedLocal>(localColor.provides(ColorValue(color)))
                    ComposeSupport.provideLocals(providers, content, composer, changed shr 9 and 0x70 or 8)
                }
            }
            15 -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val localColor = ColorLocals.localContentColor
                    val color = (composer.consume(ColorSetLocals.localColors) as ColorSet).contentColor()
                    val providers = arrayOf<ProvidedLocal>(localColor.provides(ColorValue(color)))
                    ComposeSupport.provideLocals(providers, content, composer, changed shr 15 and 0x70 or 8)
                }
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // This fallback serves any other kind. It provides the palette's primary
                    // colour through ColorProviders.localColor, using the same flags as kind 15.
                    val localColor = ColorProviders.localColor
                    val palette = composer.consume(PaletteLocals.localPalette) as Palette
                    // primaryColor.value is cast to ColorValue, and its raw value is wrapped in a
                    // new ColorValue for the provider.
                    val color = (palette.primaryColor.value as ColorValue).value
                    val providers = arrayOf<ProvidedLocal>(localColor.provides(ColorValue(color)))
                    ComposeSupport.provideLocals(providers, content, composer, changed shr 15 and 0x70 or 8)
                }
            }
        }
    }
}
