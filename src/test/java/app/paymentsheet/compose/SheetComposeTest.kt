/*
 * Tests composable lambdas of a payment sheet by composing each one in a fresh Composer under
 * Robolectric and inspecting the LayoutNode tree it emits. The compose helper sets LocalContext to
 * the application around every block. Tests then assert on each child's text, kind, props, enabled
 * flag, modifier or toString rendering, and click nodes to check which callbacks run. Many lambda
 * classes have several constructor shapes, and each shape is checked on its own. Shared helpers
 * are slot, which builds one labelled text node, and Holder, a plain-field state holder.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.compose.lambdas.ActionTarget
import painters.ResourcePainter

@RunWith(RobolectricTestRunner::class)
class SheetComposeTest {
    /**
     * Returns the root LayoutNode, so callers read its children. startProviders and endProviders
     * must stay paired around block so the provider group is closed before setContent finishes.
     */
    private fun compose(block: (Composer) -> Unit): LayoutNode = Composer().apply {
        setContent { c: Composer, _: Int ->
            c.startProviders(arrayOf(LocalContext provides RuntimeEnvironment.getApplication()))
            block(c)
            c.endProviders()
        }
    }.root

    @Test
    fun indicatorShowsIconSelectionMarkOrBullet() {
        // A selected indicator with middle argument 0 emits one node with the text "Selected" and
        // the painter for the given resource id under the "image" prop.
        val icon = compose { IndicatorContent(true, 0, 0.toByte())(it, 0) }.children.single()
        assertEquals("Selected", icon.text)
        assertEquals(ResourcePainter(2131165599), icon.props["image"])
        assertEquals("Not selected", compose { IndicatorContent(false, 0, 0.toByte())(it, 0) }.children.single().text)
        // The two-argument overload passes the selection flag straight through as the "selected"
        // prop.
        assertEquals(true, compose { IndicatorContent(7, true)(it, 0) }.children.single().props["selected"])
        // With middle argument 2, an unselected indicator shows a bullet character and a selected
        // one shows empty text.
        assertEquals("\u25cf", compose { IndicatorContent(false, 2, 0.toByte())(it, 0) }.children.single().text)
        assertEquals("", compose { IndicatorContent(true, 2, 0.toByte())(it, 0) }.children.single().text)
    }

    @Test
    fun topBarHasNavigationButtonAndEditMenu() {
        val calls = ArrayList<String>()
        val sheet = SheetState(2131165599, 2131821101, true, false, true)
        // The first lambda is wired to the navigation child and the second to the edit child. The
        // bar has exactly two children, which are destructured in that order, so clicking them in
        // turn gives ["back", "edit"].
        val bar = compose { SheetTopBar.topBar(2f, 0, sheet, it, { calls.add("back") }, { calls.add("edit") }) }.children.single()
        val (navigation, edit) = bar.children
        assertEquals("Selected", navigation.children.single().text)
        navigation.click()
        edit.click()
        assertEquals(listOf("back", "edit"), calls)
        assertEquals("Edit", edit.text)

        val keyboard = Bc.a_2()
        val editing = sheet.copy(isEditing = true, isEnabled = false)
        // The copy is editing and not enabled, so the navigation button reports enabled as false.
        val disabled = compose { NavigationButtonContent(editing, keyboard, { calls.add("back") }, 0, 0L)(it, 0) }.children.single()
        disabled.click()
        assertEquals(false, disabled.enabled)
        // Invoking this action with code 7 leaves the keyboard's visible flag false.
        SheetAction(7, keyboard, { calls.add("back") }).invoke()
        assertEquals(false, keyboard.visible)
        // While editing, the action slot shows "Done" instead of "Edit". With showEditMenu false
        // it emits nothing at all.
        assertEquals("Done", compose { TopAppBarContent(editing, 0L, {}, 0)(androidx.compose.foundation.layout.RowScope.Instance, it, 0) }.children.single().text)
        assertEquals(0, compose { TopAppBarContent(sheet.copy(showEditMenu = false), 0L, {}, 0)(androidx.compose.foundation.layout.RowScope.Instance, it, 0) }.children.size)
        // The modifier overload shows a "progress" node, and the element overload shows the
        // element's text.
        assertEquals("progress", compose { SheetContentLambda(5L, ui.UiModifier, 0)(it, 0) }.children.single().kind)
        assertEquals("card", compose { SheetContentLambda(elements.SheetElement("card"), 5L, 0)(it, 0) }.children.single().text)
    }

    /**
     * Slot content shared by several tests: it emits one text node labelled with label, so trees
     * render it as text("label").
     */
    private fun slot(label: String) =
        c0.o_2({ c: Any?, _: Any? -> (c as Composer).emit("text", { it.text = label }, null) }, true, label.hashCode())

    @Test
    fun optionalTextShowsErrorLoaderDialogOrSectionAndSlotsStack() {
        // A true first argument prefixes the text with "Error: ", and false shows the text
        // unchanged.
        assertEquals("Error: card", compose { OptionalTextLambda(true, "card")(it, 0) }.children.single().text)
        assertEquals("card", compose { OptionalTextLambda(false, "card")(it, 0) }.children.single().text)
        var retried = false
        val loader = object : states.LoaderState { override fun invoke() { retried = true } }
        // When the flag is false, the loader overload emits one clickable node that invokes the
        // loader. When it is true, it emits nothing.
        compose { OptionalTextLambda(false, loader, 0, 5)(it, 0) }.children.single().click()
        assertEquals(true, retried)
        assertEquals(0, compose { OptionalTextLambda(true, loader, 0, 5)(it, 0) }.children.size)
        assertEquals("dialog", compose { OptionalTextLambda(0, {}, true)(it, 0) }.children.single().kind)
        // The section overload wraps its slot, giving section[text("a")].
        assertEquals("section[text(\"a\")]", compose { OptionalTextLambda(true, slot("a"), 0, 1)(it, 0) }.children.single().toString())

        // Two slots are stacked in argument order under one "slots" node.
        assertEquals("slots[text(\"a\"), text(\"b\")]", compose { SlotContentLambda(slot("a"), slot("b"), 0)(it, 0) }.children.single().toString())
        // This overload nests the slot inside a box and then a column.
        val box = compose { SlotContentLambda(0, 2, null, slot("b"))(it, 0) }.children.single()
        assertEquals("box[column[text(\"b\")]]", box.toString())
    }

    @Test
    fun restartLambdasReplayTheirComposables() {
        val toggled = ArrayList<Any?>()
        // One click on the "toggleRow" passes true to the change callback.
        val toggle = compose { SizedToggleLambda(40f, true, false, { v: Boolean -> toggled.add(v) }, ui.UiModifier, 0, 0)(it, 0) }.children.single()
        toggle.click()
        assertEquals("toggleRow", toggle.kind)
        assertEquals(listOf<Any?>(true), toggled)
        // With the third argument true and the last argument 1, the same class emits a plain
        // "toggle" instead.
        assertEquals("toggle", compose { SizedToggleLambda(40f, true, true, { _: Boolean -> }, ui.UiModifier, 0, 1)(it, 0) }.children.single().kind)
        assertEquals("card", compose { InputBarLambda(app.ui.widgets2.EntryItem("card"), 1f, true, false, true, true, { it }, { it }, { it }, ui.UiModifier, 0, 0)(it, 0) }.children.single().text)
        val visa = app.ui.widgets2.ChipItem("Visa", app.ui.widgets2.ChipItem.Kind.SAVED_PAYMENT_METHOD)
        // Two chips with index 1 selected. Pay is the Google Pay chip and Visa is the saved
        // method.
        val list = app.ui.widgets2.ChipListState(listOf(app.ui.widgets2.ChipItem("Pay", app.ui.widgets2.ChipItem.Kind.GOOGLE_PAY), visa), 1)
        assertEquals("Visa", compose { ItemChipLambda(visa, 1f, true, false, true, {}, { it }, { it }, { it }, ui.UiModifier, 0)(it, 0) }.children.single().text)
        // Cards follow list order, only index 1 is selected, both are enabled, and the container
        // exposes 1 as "firstVisible".
        val cards = compose { ContentLambda(list, true, false, {}, { it }, { it }, { it }, ui.UiModifier, E.C_2(1), 0)(it, 0) }.children.single()
        assertEquals(listOf("Pay", "Visa"), cards.children.map { it.text })
        assertEquals(listOf(false, true), cards.children.map { it.props["selected"] })
        assertEquals(listOf(true, true), cards.children.map { it.enabled })
        assertEquals(1, cards.props["firstVisible"])
        var pressed = false
        // Clicking the primary button runs its onClick lambda.
        compose { PrimaryButtonLambda(0.5f, true, { pressed = true }, object : fields.FieldValue {}, 0)(it, 0) }.children.single().click()
        assertEquals(true, pressed)
    }

    @Test
    fun chipRowGivesEachItemItsChipTagAndSelection() {
        val visa = app.ui.widgets2.ChipItem("Visa", app.ui.widgets2.ChipItem.Kind.SAVED_PAYMENT_METHOD)
        val list = app.ui.widgets2.ChipListState(listOf(app.ui.widgets2.ChipItem("Pay", app.ui.widgets2.ChipItem.Kind.GOOGLE_PAY), visa), 1)
        val keys = ArrayList<Any?>()
        // The two booleans after the list control enabling: (false, false) disables both chips,
        // (true, false) enables both, and (false, true) enables only Pay. The key lambda records
        // into keys.
        val chips = compose { LazyRowLambda(list, false, false, 90f, {}, { keys.add(it) }, { it }, { it }, 0)(E.h_2(it)) }.children
        assertEquals(listOf("Pay", "Visa"), chips.map { it.text })
        assertEquals(listOf(false, true), chips.map { it.props["selected"] })
        assertEquals(listOf(false, false), chips.map { it.enabled })
        assertEquals(listOf(true, true), compose { LazyRowLambda(list, true, false, 90f, {}, { it }, { it }, { it }, 0)(E.h_2(it)) }.children.map { it.enabled })
        // Each chip's modifier carries a testTag equal to its item's Kind name.
        assertEquals("SAVED_PAYMENT_METHOD", (chips[1].modifier as ui.UiModifier).find("testTag"))
        assertEquals(listOf(true, false), compose { LazyRowLambda(list, false, true, 90f, {}, { it }, { it }, { it }, 0)(E.h_2(it)) }.children.map { it.enabled })
        // The key lambda at index 1 yields the item's text, "Visa". The content-type lambda at
        // index 0 yields the item's Kind, GOOGLE_PAY.
        assertEquals(listOf<Any?>("Visa", app.ui.widgets2.ChipItem.Kind.GOOGLE_PAY), listOf(app.dispatch.IndexedItemLambda(14, SavedOptionsRowItems.itemKey!!, list.items)(1), app.dispatch.IndexedItemLambda(15, SavedOptionsRowItems.itemContentType, list.items)(0)))
    }

    @Test
    fun parameterizedLambdasReplayFormsButtonsSectionsAndVisibility() {
        val modifier = object : fields.FieldValue {}
        // Six lambdas are composed as siblings under one root, so the rendered list must match
        // this call order.
        val kinds = compose {
            ParameterizedComposableLambda(wallets.WalletConfig("+1"), false, { v: Any? -> v }, identifiers.FieldIdentifier("phone"), controllers.FieldController("Phone"), modifier, 0)(it, 0)
            ParameterizedComposableLambda(vector.IconImage("close"), {}, modifier, true, interaction.InteractionHub(), material.ButtonColorSet(1L), 0)(it, 0)
            ParameterizedComposableLambda("a@b.c", "555", linktext.ContentState("t"), linktext.ClickHandler {}, true, layouts.SectionLayout("Save"), 0)(it, 0)
            ParameterizedComposableLambda(true, section.SectionState("Bank"), androidx.compose.runtime.mutableStateOf(1), {}, "Pay", "now", 0, 2)(it, 0)
            ParameterizedComposableLambda(true, object : fields.FieldModel {}, animation.EnterSpec("in"), animation.ExitSpec("out"), "more", slot("x"), 0, 4)(it, 0)
            PaymentSheetContentLambda("Card", true, { v: Any? -> v }, app.payments.FlowOperator(arrayOf(), { _, _, _, _ -> null }), setOf("k"), listOf("i"), formfields.FormConfig("f"), modifier, 0)(it, 0)
        }.children.map { it.toString() }
        assertEquals(listOf("formSection(\"Phone\")", "button(\"close\")", "signup(\"Save\")", "section(\"Bank\")[button(\"Pay\")]",
            "visibility(\"more\")[text(\"x\")]", "form(\"Card\")"), kinds)
    }

    @Test
    fun contentCasesDrawButtonRowSectionFormStepUpHostAndMessage() {
        val calls = ArrayList<String>()
        val ok = app.compose.lambdas.ViewModelActionReference(object : ActionTarget { override fun onAction() { calls.add("ok") } }, 0)
        val off = app.compose.lambdas.ViewModelActionReference(object : ActionTarget { override fun onAction() { calls.add("off") } }, 0)
        val host = navigation.NavHostState("home")
        val dialog = dialogs.DialogState()
        // Eight overloads are composed as siblings. The children are indexed in this order by the
        // clicks and by the assertion below.
        val root = compose {
            FourSlotContentLambda(sheet.ButtonConfig("Pay", true), ok, off, object : modifiers.FieldValue {}, 0, 0)(it, 0)
            FourSlotContentLambda(sheet.ButtonConfig("Pay", false), ok, off, object : modifiers.FieldValue {}, 0, 0)(it, 0)
            FourSlotContentLambda(host::route, object : modifiers.FieldValue {}, style.TextSpec("Route"), slot("f"), 0)(it, 0)
            FourSlotContentLambda(section.SectionConfig(null), section.SectionStyle(0L), section.SectionState("Card"), slot("s"), 0, 2)(it, 0)
            FourSlotContentLambda(link.LinkController("a@b.c"), flow.ValueFlow(1), flow.ValueFlow(2), elements.FormController(listOf("email")), 0, 3)(it, 0)
            FourSlotContentLambda(com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState(),
                verification.StepUpActions {}, routing.Router(), ScreenCallbacks({ calls.add("back") }, { calls.add("close") }), 0, 4)(it, 0)
            FourSlotContentLambda(host, drawing.Decoration(0L), dialog, dialogs.DialogContent("Sure?"))(it, 0)
            FourSlotContentLambda("T", "M", "Yes", "No", 0, 9)(it, 0)
        }
        // An enabled ButtonConfig runs the first action reference on click and a disabled one runs
        // the second, so these clicks give "ok" then "off".
        root.children[0].click()
        root.children[1].click()
        // Child 5 is the step-up screen. Its Back and Close buttons call the ScreenCallbacks
        // lambdas in that order.
        root.children[5].children.forEach { it.click() }
        assertEquals(listOf("ok", "off", "back", "close"), calls)
        assertEquals(listOf("button", "button", "fieldRow(\"Route\")[text(\"f\")]", "section(\"Card\")[text(\"s\")]", "linkForm(\"a@b.c\")", "stepUp[button(\"Back\"), button(\"Close\")]", "navHost(\"home\")", "message(\"T\")"),
            root.children.map { if (it.kind == "button") it.kind else it.toString() })
        // The navHost composable is tied to the DialogState, so asking the host for a dialog makes
        // that state visible.
        host.showDialog("confirm")
        assertEquals(true, dialog.visible)
    }

    /**
     * A state holder backed by a plain field, so a test can seed a value and read back what a
     * lambda wrote.
     */
    private class Holder(private var held: Any?) : runtime.MutableStateHolder<Any?> {
        override fun getValue(): Any? = held
        override fun setValue(value: Any?) { held = value }
    }

    @Test
    fun stateLambdaKeepsSignupStatePivotsDropdownAndShowsText() {
        val holder = Holder(null)
        val signup = signup.SignupViewState(null, true)
        // Case 0 stores the second argument, the signup state, in the holder.
        ComposeStateLambda(holder, 0)(link.LinkConfiguration("Shop"), signup)
        assertEquals(signup, holder.value)
        // Case 1 derives a PivotPoint from two Bounds. Overlapping bounds give (0.25, 0.1) here,
        // and disjoint bounds give (0, 0).
        ComposeStateLambda(holder, 1)(geometry.Bounds(0, 0, 100, 100), geometry.Bounds(50, 80, 150, 180))
        val pivot = holder.value as graphics.PivotPoint
        assertEquals(listOf(0.25f, 0.1f), listOf(pivot.pivotX, pivot.pivotY))
        ComposeStateLambda(holder, 1)(geometry.Bounds(0, 0, 100, 100), geometry.Bounds(200, 200, 300, 300))
        assertEquals(listOf(0f, 0f), (holder.value as graphics.PivotPoint).let { listOf(it.pivotX, it.pivotY) })
        holder.value = "Terms"
        // Case 2 shows the held text. Case 6 with null emits nothing, and case 4 wraps a held slot
        // in a box.
        assertEquals("Terms", compose { ComposeStateLambda(holder, 2)(it, 0) }.children.single().text)
        holder.value = null
        assertEquals(0, compose { ComposeStateLambda(holder, 6)(it, 0) }.children.size)
        holder.value = slot("m")
        assertEquals("box[text(\"m\")]", compose { ComposeStateLambda(holder, 4)(it, 0) }.children.single().toString())
    }

    @Test
    fun multiBoxSizesChipRowHandlesKeysAndLaysOutInputPanel() {
        val list = app.ui.widgets2.ChipListState(listOf(app.ui.widgets2.ChipItem("Visa", app.ui.widgets2.ChipItem.Kind.SAVED_PAYMENT_METHOD)), 0)
        androidx.compose.foundation.layout.c_2.maxWidth = 400f
        // With maxWidth set to 400f, the row scrolls and its single chip is 122f wide.
        val row = compose { MultiBoxLambda(false, E.C_2(), 0, list, false, {}, { it }, { it }, { it })(androidx.compose.foundation.layout.c_2, it, 0) }.children.single()
        assertEquals(true, row.props["scroll"])
        assertEquals(122f, row.children.single().props["width"])

        val typed = ArrayList<String>()
        val value = P0.u_2(textlayout.AnnotatedText("ab"), 0L, null)
        val keys = K.v0_2(K.E0_2({}, true, null), M.y_2(value, null), value, true, false, M.D_2(), P0.o_2(), K.H0_2(), K.J_2(), K.A_2 { typed.add(it) }, 0)
        // Binds the "process" method of keys as a callable. A DEL key-down on the text "ab" is
        // handled (returns true) and the callback receives "a".
        val handler = MethodReferenceLambda(1, keys, K.v0_2::class.java, "process", "", 0, 5)
        assertEquals(true, handler(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL)))
        assertEquals(listOf("a"), typed)
        var modifier: Any? = null
        // The modifier overload installs an onKeyEvent entry, which is a MethodReferenceLambda.
        compose { modifier = MultiBoxLambda(K.E0_2({}, true, null), M.y_2(value, null), value, true, false, P0.o_2(), K.H0_2(), K.A_2 {}, 0)(ui.UiModifier, it, 0) }
        assertEquals(true, (modifier as ui.UiModifier).find("onKeyEvent") is MethodReferenceLambda)

        val saves = ArrayList<Boolean>()
        // The panel shows a header with the email, a field for the name, a toggle and a sign-up
        // icon row, as the tree string below shows.
        val panel = compose {
            MultiBoxLambda(true, app.ui.callbacks.InputState("a@b.c"), app.input.InputMode.InputtingPhoneOrName, k0.o_2(), 0,
                app.payment.SelectionInfo("Visa"), app.ui.callbacks.InputActions { saves.add(it) }, true, app.ui.callbacks.InputState("Ann"))(y.h_2, it, 0)
        }.children.single()
        assertEquals("column[divider, column[inputHeader(\"a@b.c\"), visibility, visibility[field(\"Ann\"), toggle]], divider, row[icon(\"Sign-up icon\")]]", panel.toString())
        // Steps from the inner column to its third child, a visibility node, and then to the
        // toggle at index 1. One click reports false to the save callback.
        panel.children[1].children[2].children[1].click()
        assertEquals(listOf(false), saves)
    }
}
