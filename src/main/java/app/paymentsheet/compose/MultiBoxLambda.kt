/*
 * Bundles three composable bodies into one three-argument lambda, chosen by the type that each
 * constructor sets. Every constructor packs its arguments into the same six untyped slots plus
 * enabled, checked and index, and invoke casts the slots back in the order its branch expects.
 * Type 0 derives an item width from the available width, caches it and hands a LazyRowLambda to
 * a_2.j. Type 1 caches two objects, builds a K.v0_2 around them and returns what key.a_2.a makes
 * from its process method. Other types build nested columns and a row around InputHeader and
 * return Unit.
 */
package app.paymentsheet.compose

import K.E0_2
import K.H0_2
import U.F0_2
import androidx.compose.runtime.Composer
import app.input.InputMode
import app.input.ui.InputFieldsContent
import app.input.ui.InputHeader
import app.input.ui.SelectedEntryContent
import app.input.ui.SemanticsLambdas
import app.palette.AppPalette
import app.payment.SelectionInfo
import app.theme.AppTheme
import app.ui.callbacks.InputActions
import app.ui.callbacks.InputState
import app.ui.widgets2.ChipListState
import kotlin.jvm.internal.Lambda

/**
 * The receiver's runtime type depends on type: a layout c_2 scope for 0, g0.l for 1 and y.h_2 for
 * anything else. A mismatched receiver fails the cast at the start of its branch.
 */
class MultiBoxLambda : Lambda<Any>, Function3<Any, Composer, Int, Any> {
    /**
     * enabled, checked and index pass unchanged into K.v0_2 as its fourth, fifth and last
     * arguments.
     */
    constructor(fieldState: E0_2, selectionManager: M.y_2, fieldValue: P0.u_2, isEnabled: Boolean,
        isReadOnly: Boolean, offsetMapping: P0.o_2, undoManager: H0_2, valueHandler: K.A_2,
        index: Int) : super(3) {
        // Type 1 stores the key-input values. fieldState goes in first, selectionManager in
        // second, fieldValue in third, offsetMapping in fourth, undoManager in fifth and
        // valueHandler in sixth.
        type = 1; first = fieldState; second = selectionManager; third = fieldValue
        enabled = isEnabled; checked = isReadOnly; fourth = offsetMapping
        fifth = undoManager; sixth = valueHandler; this.index = index
    }

    /**
     * isChecked is stored in checked and later reaches LazyRowLambda as isEditing. index becomes
     * the changed flags for LazyRowLambda and also feeds the a_2.j flags.
     */
    constructor(isEnabled: Boolean, state: E.C_2, index: Int, listState: ChipListState,
        isChecked: Boolean, onSelect: () -> Unit,
        onKeyAction: (Int) -> Any?, onLongPress: (Int) -> Any?,
        onEdit: (ChipListState) -> Any?) : super(3) {
        // Type 0 stores the lazy-row values. The lazy list state goes in first, the chip list
        // state in second, and the four callbacks in third, fourth, fifth and sixth.
        type = 0; enabled = isEnabled; first = state; this.index = index
        this.second = listState; checked = isChecked; third = onSelect; fourth = onKeyAction
        fifth = onLongPress; sixth = onEdit
    }

    /**
     * save is stored in checked and reaches InputFieldsContent as isChecked, and index is reused
     * as the flag word for InputHeader and InputFieldsContent.
     */
    constructor(isEnabled: Boolean, state: InputState, mode: InputMode,
        focusRequester: k0.o_2, index: Int,
        selection: SelectionInfo?, actions: InputActions, save: Boolean, onInfo: InputState) : super(3) {
        // Type 2 stores the input-panel values. The state goes in first, the mode in second, the
        // focus requester in third, the selection in fourth, the actions in fifth and onInfo in
        // sixth.
        type = 2; enabled = isEnabled; first = state; second = mode
        third = focusRequester; this.index = index; fourth = selection
        fifth = actions; checked = save; this.sixth = onInfo
    }

    /**
     * Every constructor assigns all ten fields. Because a slot's meaning depends on type, a new
     * constructor must fill the slots in the order its invoke branch casts them.
     */
    @JvmField val type: Int; @JvmField val enabled: Boolean; @JvmField val checked: Boolean; @JvmField val first: Any?
    @JvmField val index: Int; @JvmField val second: Any?; @JvmField val third: Any?; @JvmField val fourth: Any?; @JvmField val fifth: Any?; @JvmField val sixth: Any?

    override fun invoke(receiver: Any, composer: Composer, changedFlags: Int): Any {
        // Only 0 and 1 are matched, so any other type value runs the input-panel branch; only type
        // 1 returns something other than Unit.
        return when (type) {
            0 -> {
                // For type 0, after 4 or 2 is added from composer.f(scope), the bits under 0x5b
                // must equal 18. For example, changedFlags 16 with composer.f false gives 18 and
                // skips when composer.z() is true, while changedFlags 0 gives 2 and always draws.
                val scope = receiver as androidx.compose.foundation.layout.c_2
                // Skips the content when the scope did not change
                if ((((if ((changedFlags and 0xe) == 0) changedFlags or (if (composer.f(scope)) 4 else 2) else changedFlags) and 0x5b) == 18)
                    && composer.z()) {
                    composer.N()
                } else {
                    val maxWidth = scope.b()
                    composer.U(1318783772)
                    val widthKey = V0.e_2(maxWidth)
                    composer.U(1157296644)
                    val widthChanged = composer.f(widthKey)
                    var cached = composer.I()
                    // Item width is recomputed only when the available width changes
                    if (widthChanged || cached === U.l.a) {
                        val spacing = 2f
                        val available = maxWidth - 17 * spacing
                        // Items per row is the truncated 2 * available / 112 halved, so it moves
                        // in steps of 0.5. For example, maxWidth 400 gives available 366, 6.53
                        // truncated to 6, count 3.0 and width 122, while maxWidth 500 gives 466,
                        // 8, 4.0 and 116.5.
                        cached = V0.e_2(available / ((spacing * available / (6 * spacing + 100)).toInt() / 2.0f))
                        composer.d0(cached)
                    }
                    composer.q(false)
                    val itemWidth = (cached as V0.e_2).a
                    composer.q(false)
                    val allowScroll = !enabled
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(17f, 2)
                    val editAction = sixth as (ChipListState) -> Any?
                    val listState = second as ChipListState
                    val selectAction = third as () -> Unit
                    val keyAction = fourth as (Int) -> Any?
                    val longPressAction = fifth as (Int) -> Any?
                    val rowContent = LazyRowLambda(listState, enabled, checked, itemWidth, selectAction,
                        keyAction, longPressAction, editAction, index)
                    // Bits 25 to 27 of index move to bits 4 to 6, and 0x180 is always set; for
                    // example, index 0 gives 384 and index 1 shl 25 gives 400.
                    val flags = (index shr 21 and 0x70) or 0x180
                    android.support.v4.media.session.a_2.j(null, first as E.C_2, contentPadding, null, null, null,
                        allowScroll, rowContent, composer, flags, 121)
                }
                Unit
            }
            1 -> {
                receiver as g0.l
                composer.U(2057323757)
                composer.U(-492369756)
                // On the first invoke composer.I() returns the U.l.a marker, so a new M.D_2 is
                // built and handed to d0. Later invokes reuse what composer.I() returns, and the
                // same holds for the K.J_2 below.
                var cachedSelection = composer.I()
                val empty = U.l.a
                if (cachedSelection === empty) {
                    cachedSelection = M.D_2()
                    composer.d0(cachedSelection)
                }
                composer.q(false)
                val selectionState = cachedSelection as M.D_2
                composer.U(-492369756)
                var cachedMapping = composer.I()
                if (cachedMapping === empty) {
                    cachedMapping = K.J_2()
                    composer.d0(cachedMapping)
                }
                composer.q(false)
                val keyMapping = cachedMapping as K.J_2
                val fieldState = first as E0_2
                val selectionManager = second as M.y_2
                val offsetMapping = fourth as P0.o_2
                val undoManager = fifth as H0_2
                val fieldValue = third as P0.u_2
                val valueHandler = sixth as K.A_2
                // keyInput is rebuilt on every invoke from the six slots and the two cached
                // objects, so only selectionState and keyMapping carry over between calls.
                val keyInput = K.v0_2(fieldState, selectionManager, fieldValue, enabled, checked, selectionState,
                    offsetMapping, undoManager, keyMapping, valueHandler, index)
                val result = androidx.compose.ui.input.key.a_2.a(MethodReferenceLambda(1, keyInput, K.v0_2::class.java,
                    "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 5))
                // Each composer.U in this branch is matched by one composer.q(false). This one
                // matches U(2057323757), so it must stay after both inner pairs.
                composer.q(false)
                result
            }
            else -> {
                // Builds an outer column, then a padded full-width inner column holding
                // InputHeader and two conditional sections, then a padded row. An N.d0_2.e call
                // with the theme divider color sits before and after the inner column, and all
                // three layouts repeat one call sequence in the same order.
                receiver as y.h_2
                composer.U(-483455358)
                val modifierCompanion = g0.i_2.a
                val verticalArrangement = D.h_2.c
                val horizontalAlignment = g0.a_2.m
                val columnPolicy = D.v_2.a(verticalArrangement, horizontalAlignment, composer)
                composer.U(-1323940314)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val nodeFactory = B0.k_2.b
                val columnContent = z0.W_2.h(modifierCompanion)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setPolicy = B0.k_2.e
                U.d_2.C(composer, columnPolicy, setPolicy)
                val setLocals = B0.k_2.d
                U.d_2.C(composer, columnLocals, setLocals)
                val setKey = B0.k_2.f
                if (composer.O || composer.I() != columnKey) {
                    y.d_2.c(columnKey, composer, columnKey, setKey)
                }
                y.d_2.d(0, columnContent, F0_2(composer), composer, 2058660585)
                N.d0_2.e(null, m0.s_2.b(0.1f, AppTheme.colors(composer).divider), 0.0f, 0.0f, composer, 0, 13)
                val fullWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(fullWidth, padding)
                composer.U(-483455358)
                val innerPolicy = D.v_2.a(verticalArrangement, horizontalAlignment, composer)
                composer.U(-1323940314)
                val innerKey = composer.P
                val innerLocals = composer.m()
                val innerContent = z0.W_2.h(paddedModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                U.d_2.C(composer, innerPolicy, setPolicy)
                U.d_2.C(composer, innerLocals, setLocals)
                if (composer.O || composer.I() != innerKey) {
                    y.d_2.c(innerKey, composer, innerKey, setKey)
                }
                y.d_2.d(0, innerContent, F0_2(composer), composer, 2058660585)
                val flags = index
                val isVisible = enabled
                val inputState = first as InputState
                val mode = second as InputMode
                // Header flags move bits 16 to 18 of index into bits 1 to 3 and bits 13 to 15 into
                // bits 7 to 9, and 0xc40 is always added; for example, index 0 gives 3136 and
                // index 1 shl 16 gives 3138.
                InputHeader.render(isVisible, inputState, mode, third as k0.o_2, composer,
                    (flags shr 15 and 0xe) or 0xc40 or (flags shr 6 and 0x380))
                // The selection section gets true only outside InputtingPhoneOrName with a
                // non-null selection, and the input section gets true only inside that mode, so
                // the two flags are never both true. With another mode and no selection, both are
                // false.
                val phoneOrNameMode = InputMode.InputtingPhoneOrName
                val selection = fourth as SelectionInfo?
                val showSelection = mode != phoneOrNameMode && selection != null
                L4.s_2.J(showSelection, null, null, null, null,
                    app.compose.lambdas2.ComposableLambdas.rememberComposableLambda(composer, 115458687, SelectedEntryContent(selection, 0)), composer, 1572870)
                val showInput = mode == phoneOrNameMode
                val secondaryState = sixth as InputState
                val actions = fifth as InputActions
                val isChecked = checked
                L4.s_2.J(showInput, null, null, null, null,
                    app.compose.lambdas2.ComposableLambdas.rememberComposableLambda(composer, -1363287512,
                        InputFieldsContent(isVisible, actions, isChecked, flags, secondaryState, selection)),
                    composer, 1572870)
                // One y.d_2.e call follows each layout: this one comes after the inner column's
                // content, and the two at the end come after the row and then the outer column.
                y.d_2.e(composer, false, true, false, false)
                N.d0_2.e(null, m0.s_2.b(0.1f, AppTheme.colors(composer).divider), 0.0f, 0.0f, composer, 0, 13)
                val rowModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding)
                composer.U(693286680)
                val rowPolicy = D.Z_2.a(D.h_2.a, g0.a_2.j, composer)
                composer.U(-1323940314)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowContent = z0.W_2.h(rowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                U.d_2.C(composer, rowPolicy, setPolicy)
                U.d_2.C(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowKey) {
                    y.d_2.c(rowKey, composer, rowKey, setKey)
                }
                y.d_2.d(0, rowContent, F0_2(composer), composer, 2058660585)
                // Resource ids go through E4.i_2.U and N4.d_2.D, the modifier carries
                // SemanticsLambdas.iconSemantics, and the color argument is AppPalette's
                // iconColor.
                N.v0_2.a(E4.i_2.U(2131165656, composer), N4.d_2.D(2131821034, composer),
                    H0.l.a(modifierCompanion, false, SemanticsLambdas.iconSemantics),
                    AppPalette.current(composer).iconColor, composer, 8, 0)
                y.d_2.e(composer, false, true, false, false)
                y.d_2.e(composer, false, true, false, false)
                Unit
            }
        }
    }
}
