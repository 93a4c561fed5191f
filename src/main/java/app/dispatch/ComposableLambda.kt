/*
 * Bundles many different composable calls into one two-argument function object. A constructor
 * stores an id, two captured arguments and a captured change mask, and invoke switches on the id
 * to cast those arguments and call the matching renderer. Ids 0 to 28 each have a branch, and
 * every other id takes the last branch. In all branches but one, invoke receives the Composer and
 * the caller's change mask as a Number. Branch 3 instead receives a subcompose scope and layout
 * constraints, builds an id 2 instance, and returns a measure result. Each constructor fills
 * firstArg and secondArg in its own order, so the order must match the casts in the target branch.
 */
package app.dispatch

import android.support.v4.media.session.PaymentViews
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.LabelView
import app.actions.ActionHandler
import app.actions.ActionListener
import app.actions.ActionState
import app.blocks.BlockView
import app.branding.ThemeConfig
import app.branding.Typographies
import app.bullet.BulletItem
import app.data.DataHolder
import app.edit.EditorState
import app.paymentsheet.compose.ComposeContentLambda
import app.elements.ElementConfig
import app.fields.PropertyView
import app.form.FormState
import app.ui3.AppHelpers
import app.compose.lambdas2.ComposableLambdaImpl
import app.compose.lambdas2.ComposableLambdas
import app.measure.MeasureRule
import app.measure.SubcomposeScope
import app.microdeposits.MicrodepositComposables
import app.models.BlockModel
import app.palette.AppColors
import app.payment.PaymentDetails
import app.prompts.ClickableContent
import app.compose.lambdas.ViewModelActionReference
import app.results.ResultViews
import app.runtime.ChangedBits
import app.runtime.ProvidedLocal
import app.selection.StyledContent
import app.selection.TextFieldState
import app.sheet.SheetView
import app.spacing.LayoutPadding
import app.styles.RichText
import app.text.AnnotatedTextView
import app.theme.ColorLocals
import app.theme.ScopeHolder
import app.theme.ShapeLocals
import app.theme.TextStyleProvider
import app.theme.ThemeShapes
import app.theme.ThemeTypography
import app.theme.ThemeView
import app.topbar.TopBarViews
import app.ui.UiModifier
import app.units.LayoutConstraints
import app.views.BulletItemView
import app.views.CallbackView
import app.widgets.WidgetState
import com.bumptech.glide.ModifierContent
import com.bumptech.glide.PropertyBinding
import com.stripe.android.financialconnections.features.consent.ConsentComposables
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import java.util.Arrays
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0

/**
 * Extends Lambda with arity 2 and implements Function2, so the runtime can call an instance
 * wherever a composable content function of two arguments is expected.
 */
class ComposableLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke. No constructor checks the range, so an id outside 0 to 28 runs
     * the microdeposit branch.
     */
    @JvmField
    val lambdaId: Int

    /**
     * Neither this field nor secondArg has a fixed type. Each branch casts both to the types it
     * needs, so a pair stored for a different id throws ClassCastException when invoke runs, not
     * at construction.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val changedFlags: Int

    /**
     * Builds the id 17 instance, storing details as firstArg and config as secondArg so they match
     * the casts in branch 17.
     */
    constructor(
        details: PaymentDetails,
        config: ElementConfig,
        modifier: UiModifier,
        changed: Int
    ) : super(2) {
        lambdaId = 17
        firstArg = details
        secondArg = config
        changedFlags = changed
    }

    // Each id selects one composable call; changedFlags carries the caller's change bits.
    override fun invoke(o: Any?, o1: Any?): Any? {

        // The result is Unit for every id except 3, which returns whatever MeasureRule.measure
        // produces.
        return when (this.lambdaId) {

            0 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                // The captured mask gets its lowest bit forced on before
                // ChangedBits.updateChangedFlags rewrites it. Most render branches follow this
                // pattern. Reading o1 on the line above still throws ClassCastException if it is
                // not a Number, even though the value is discarded.
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                CallbackView.render(firstArg as UiModifier, secondArg as Function1<*, *>, composer, flags)
                Unit
            }

            1 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                ClickableContent.render(secondArg as Function0<*>, firstArg as UiModifier, composer, flags)
                Unit
            }

            2 -> {
                val composer = o as Composer
                // Skip when nothing changed and the composer allows skipping.
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    // Skipping happens when the incoming mask ANDed with 0xb equals 2. For
                    // example, a mask of 2 gives 2 and skips if the composer allows it, while a
                    // mask of 3 gives 3 and forces the content to run.
                    composer.skipToGroupEnd()
                } else {
                    // Moves bits 10 to 12 of the captured mask into bits 4 to 6, the slot for the
                    // content's second parameter. For example, a captured value of 0x1C00 shifted
                    // right by 6 gives 0x70, and the AND keeps 0x70.
                    val flags = this.changedFlags shr 6 and 0x70
                    val scope = secondArg as BoxWithConstraintsScopeImpl
                    (firstArg as ComposableLambdaImpl).invoke(scope, composer, flags)
                }
                Unit
            }

            3 -> {
                val measureScope = o as SubcomposeScope
                val constraints = (o1 as LayoutConstraints).value
                // A fresh scope is built on every measure pass, carrying the constraints the
                // parent passed in.
                val boxScope = BoxWithConstraintsScopeImpl(measureScope, constraints)
                // Resolves to the (first, second, changed, id) constructor, so the content becomes
                // firstArg and the scope becomes secondArg. Branch 2 reads them in exactly that
                // order.
                val content = ComposableLambda(secondArg as ComposableLambdaImpl, boxScope, this.changedFlags, 2)
                // Subcomposes the id 2 wrapper under the slot key Unit, then hands the resulting
                // measurables and the same constraints to the captured MeasureRule.
                val measurables = measureScope.subcompose(Unit, ComposableLambdaImpl(content, true, -1945019079))
                (firstArg as MeasureRule).measure(measureScope, measurables, constraints)
            }

            4 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                PropertyBinding.bind(firstArg as KProperty0<*>, secondArg as EditorState, composer, flags)
                Unit
            }

            5 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                val modifier = firstArg as UiModifier
                SheetView.render(secondArg as BaseSheetViewModel, modifier, composer, flags)
                Unit
            }

            6 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                BlockView.render(secondArg as BlockModel, firstArg as UiModifier, composer, flags)
                Unit
            }

            7 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                // This branch passes a constant 1 as the change mask. The captured changedFlags is
                // forwarded separately as the last argument.
                val flags = ChangedBits.updateChangedFlags(1)
                val modifier = firstArg as UiModifier
                val defaults = this.changedFlags
                LabelView.render(secondArg as String, modifier, composer, flags, defaults)
                Unit
            }

            8 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                PropertyView.render(firstArg as KProperty0<*>, secondArg as FormState, composer, flags)
                Unit
            }

            9 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                AnnotatedTextView.render(firstArg as RichText, secondArg as List<*>, composer, flags)
                Unit
            }

            10 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the typography's body style to the nested content, which is a
                    // ComposeContentLambda with id 9 remembered under a fixed key. The constant 48
                    // (0x30) is the mask passed to TextStyleProvider.provide.
                    TextStyleProvider.provide(
                        (firstArg as ThemeTypography).bodyStyle,
                        ComposableLambdas.rememberComposableLambda(
                            composer,
                            181426554,
                            ComposeContentLambda(secondArg as ComposableLambdaImpl, this.changedFlags, 9)
                        ),
                        composer,
                        48
                    )
                }
                Unit
            }

            11 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = (secondArg as ScopeHolder).scope
                    // Moves bits 13 to 15 of the captured mask into bits 4 to 6 before invoking
                    // the content with the holder's scope.
                    val flags = this.changedFlags shr 9 and 0x70
                    (firstArg as ComposableLambdaImpl).invoke(scope, composer, flags)
                }
                Unit
            }

            12 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val locals = arrayOf(ColorLocals.local.provides(firstArg as AppColors))
                    // Moves bits 19 to 21 into bits 4 to 6, then sets bit 3 (value 8).
                    val flags = this.changedFlags shr 15 and 0x70 or 8
                    ChangedBits.provideLocals(locals, secondArg as ComposableLambdaImpl, composer, flags)
                }
                Unit
            }

            13 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = (firstArg as ThemeConfig).colors
                    val typography = Typographies.typography
                    val localShapes = ShapeLocals.localShapes
                    // Shapes are read from the composition local at composition time, while colors
                    // come from the captured config and typography from a fixed source.
                    val shapes = composer.consume(localShapes) as ThemeShapes
                    // Moves bits 4 to 6 into bits 10 to 12 and adds 0x30. For example, a captured
                    // 0x70 becomes 0x1C00 and then 0x1C30. The trailing 0 passed to
                    // ThemeView.render is its last int argument.
                    val flags = this.changedFlags shl 6 and 0x1c00 or 0x30
                    ThemeView.render(colors, typography, shapes, secondArg as ComposableLambdaImpl, composer, flags, 0)
                }
                Unit
            }

            14 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val style = (firstArg as TextFieldState).textStyle
                    val flags = this.changedFlags shr 6 and 0x70
                    StyledContent.render(style, secondArg as ComposableLambdaImpl, composer, flags)
                }
                Unit
            }

            15 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val locals = firstArg as Array<ProvidedLocal>
                // The captured array is copied, so provideLocals receives a separate array with
                // the same elements rather than the stored one.
                val copy = Arrays.copyOf(locals, locals.size)
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                ChangedBits.provideLocals(copy, secondArg as Function2<*, *, *>, composer, flags)
                Unit
            }

            16 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                ChangedBits.provideLocal(firstArg as ProvidedLocal, secondArg as ComposableLambdaImpl, composer, flags)
                Unit
            }

            17 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                val config = secondArg as ElementConfig
                PaymentViews.render(firstArg as PaymentDetails, config, composer, flags)
                Unit
            }

            18 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                ModifierContent.render(firstArg as UiModifier, secondArg as ComposableLambdaImpl, composer, flags)
                Unit
            }

            19 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                // Unlike the other render branches, this one applies the or 1 after
                // updateChangedFlags, so bit 0 is set in the value passed on.
                val flags = ChangedBits.updateChangedFlags(this.changedFlags) or 1
                (firstArg as ComposableLambdaImpl).invoke(secondArg, composer, flags)
                Unit
            }

            20 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                // The FunctionReferenceImpl cast always succeeds for instances built by the
                // ActionState constructor, which already stored the function as that type.
                ActionHandler.render(
                    firstArg as ActionState,
                    (secondArg as FunctionReferenceImpl) as Function0<*>,
                    composer,
                    flags
                )
                Unit
            }

            21 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                ActionHandler.renderAlt(firstArg as ActionState, secondArg as Function0<*>, composer, flags)
                Unit
            }

            22 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                AppHelpers.renderPair(firstArg as String, secondArg as Pair<*, *>, composer, flags)
                Unit
            }

            23 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                val ref = secondArg as ViewModelActionReference
                AppHelpers.renderAction(firstArg as DataHolder, ref, composer, flags)
                Unit
            }

            24 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                AppHelpers.renderError(firstArg as Throwable, secondArg as Function1<*, *>, composer, flags)
                Unit
            }

            25 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                BulletItemView.render(firstArg as BulletItem, secondArg as Function1<*, *>, composer, flags)
                Unit
            }

            26 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val allowsBack = (firstArg as SharedPartnerAuthState).allowsBackNavigation()
                    // Moves bits 4 to 6 of the captured mask into bits 10 to 12. The call passes
                    // false and 0.0f for the first two arguments, plus a final int of 3.
                    val flags = this.changedFlags shl 6 and 0x1c00
                    TopBarViews.render(false, 0.0f, allowsBack, secondArg as ActionListener, composer, flags, 3)
                }
                Unit
            }

            27 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                ConsentComposables.render(firstArg as UiModifier, secondArg as List<*>, composer, flags)
                Unit
            }

            28 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                ResultViews.render(firstArg as LayoutPadding, secondArg as WidgetState, composer, flags)
                Unit
            }

            else -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = ChangedBits.updateChangedFlags(this.changedFlags or 1)
                MicrodepositComposables.render(
                    firstArg as String,
                    secondArg as LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod,
                    composer,
                    flags
                )
                Unit
            }
        }
    }

    /**
     * Builds the id 20 instance. The cast on secondArg throws ClassCastException at construction
     * if the function is not a compiled function reference.
     */
    constructor(
        state: ActionState,
        function: Function0<*>,
        changed: Int
    ) : super(2) {
        lambdaId = 20
        firstArg = state
        secondArg = function as FunctionReferenceImpl
        changedFlags = changed
    }

    /**
     * Stores content in secondArg and modifier in firstArg, which is the reverse of the general
     * constructor below, for branches that take the modifier first.
     */
    constructor(
        content: Any?,
        modifier: UiModifier,
        changed: Int,
        id: Int
    ) : super(2) {
        lambdaId = id
        secondArg = content
        firstArg = modifier
        changedFlags = changed
    }

    /**
     * The general form. The caller's id is used as given, and the two arguments are stored in call
     * order.
     */
    constructor(
        first: Any?,
        second: Any?,
        changed: Int,
        id: Int
    ) : super(2) {
        lambdaId = id
        firstArg = first
        secondArg = second
        changedFlags = changed
    }

    // The last int is kept as the default-arguments mask forwarded in case 7.
    constructor(
        text: String,
        modifier: UiModifier,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // The changed parameter is not stored, so branch 7 sees only defaults. A call with a
        // String first argument and a UiModifier second argument picks this more specific overload
        // and gets id 7 no matter which id it passes.
        lambdaId = 7
        secondArg = text
        firstArg = modifier
        changedFlags = defaults
    }
}
