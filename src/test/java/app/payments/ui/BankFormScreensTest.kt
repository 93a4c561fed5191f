/*
 * Renders the bank-account form and its helper screens through a Composer set up with an
 * application context and a local view-model store owner, then checks the node tree by kind and
 * text. The main test fetches the BankFormViewModel that the form created in that store and drives
 * it. It sets screen states, types into fields and clicks remove and confirm, calling recompose
 * after each change so the tree reflects it. Other tests cover the saved-account variant, the
 * address section, row sections, the mandate screen, an elevated surface, a draw canvas and the
 * view-model lookup that needs a ComponentActivity.
 */
package app.payments.ui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.lambdas2.ComposableLambdaImpl
import app.ui.callbacks.FormState
import bankform.BankAccount
import bankform.BankFormArguments
import bankform.BankFormViewModel
import bankform.BillingDetailsState
import bankform.LinkedAccountState
import bankform.SavedAccountState
import billing.AddressCollectionMode
import billing.CollectionMode
import elements.FieldController
import elements.SaveForFutureUseElement
import forms.AddressController
import forms.FieldIdentifier
import forms.SectionElement
import forms.TextFieldController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import org.robolectric.RuntimeEnvironment
import paymentforms.AccountRef
import paymentforms.BillingConfig
import ui.EmptyModifier
import viewmodelowners.ViewModelOwners

@RunWith(RobolectricTestRunner::class)
class BankFormScreensTest {
    /**
     * One store is shared by every compose call in a test instance, so view models created during
     * composition can be fetched from it afterwards.
     */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    /**
     * Runs the body between startProviders and endProviders, so it sees the application as
     * LocalContext and owner as the local ViewModelStoreOwner. The start and end calls must stay
     * paired.
     */
    private fun compose(body: (Composer) -> Unit): Composer {
        val composer = Composer()
        composer.setContent { c: Composer, _: Int ->
            c.startProviders(arrayOf(LocalContext provides RuntimeEnvironment.getApplication(), ViewModelOwners.localOwner provides owner))
            body(c)
            c.endProviders()
        }
        return composer
    }

    private fun Composer.nodes(kind: String) = root.findKind(kind)

    /**
     * Gives the text of each node of that kind, which may be null, as the filterNotNull on section
     * titles shows.
     */
    private fun Composer.texts(kind: String) = nodes(kind).map { it.text }

    /**
     * With this checkbox flag and billing config, the form shows five text fields and, once an
     * account is linked, the save checkbox.
     */
    private val allFields = AccountRef(true, BillingConfig(CollectionMode.Automatic, CollectionMode.Automatic, CollectionMode.Always, AddressCollectionMode.Full))

    @Test
    fun usBankAccountFormShowsEachScreenAndReacts() {
        val args = BankFormArguments(false, BillingDetailsState(false))
        val composer = compose { AppUtils.UsBankAccountForm(allFields, args, EmptyModifier.instance, it, 0) }
        // The form's view model is stored under the default key built from its class name, so it
        // is read back from the owner's store by that key.
        val vm = owner.viewModelStore.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + BankFormViewModel::class.java.name) as BankFormViewModel
        // The view model keeps the very arguments object the form was given.
        assertSame(args, vm.observedArgs)
        assertEquals(listOf("Contact information"), composer.texts("title"))
        assertEquals(listOf("Billing address"), composer.texts("section").filterNotNull())
        assertEquals(listOf("Name", "Email", "Phone", "Line 1", "City"), composer.texts("textField"))
        // All five fields start enabled.
        assertEquals(List(5) { true }, composer.nodes("textField").map { it.enabled })

        // Typing updates the controller and, after recomposition, the field.
        composer.nodes("textField")[0].onValueChange!!.invoke("Ann")
        composer.recompose()
        assertEquals("Ann", composer.nodes("textField")[0].props["value"])

        // While processing, every field is disabled, phone and address included.
        vm.currentScreenState.setValue(BillingDetailsState(true))
        composer.recompose()
        assertEquals(List(5) { false }, composer.nodes("textField").map { it.enabled })

        // A linked account shows its bank name with the last four digits and the save checkbox,
        // and the fields become enabled again.
        vm.currentScreenState.setValue(LinkedAccountState(BankAccount("First Bank", "6789")))
        composer.recompose()
        assertEquals(listOf("First Bank ••••6789"), composer.texts("account"))
        assertEquals(listOf("Save for future payments"), composer.texts("checkbox"))
        assertEquals(List(5) { true }, composer.nodes("textField").map { it.enabled })

        // Removing asks first; confirming resets the form to billing details.
        composer.root.find("Remove")!!.click()
        composer.recompose()
        val dialog = composer.nodes("dialog").single()
        // The dialog message quotes the last four digits of the linked account.
        assertEquals("Remove the account ending in 6789?", dialog.props["message"])
        dialog.children.first { it.text == "Remove" }.click()
        composer.recompose()
        // Confirming removes both the account row and the dialog.
        assertEquals(emptyList<LayoutNode>(), composer.nodes("account"))
        assertEquals(emptyList<LayoutNode>(), composer.nodes("dialog"))
    }

    @Test
    fun savedAccountWithoutLast4HasNoDialogAndCheckboxFollowsTheArgs() {
        // With the checkbox flag false and these collection modes, only the email field remains
        // and no checkbox is shown.
        val noCheckbox = AccountRef(false, BillingConfig(CollectionMode.Never, CollectionMode.Automatic, CollectionMode.Automatic, AddressCollectionMode.Automatic))
        // The saved account has no last-four value, which changes how Remove behaves below.
        val args = BankFormArguments(true, SavedAccountState("Bank", null))
        val composer = compose { AppUtils.UsBankAccountForm(noCheckbox, args, EmptyModifier.instance, it, 0) }
        // A saved account switches the titles to Billing details and Bank account.
        assertEquals(listOf("Billing details", "Bank account"), composer.texts("title"))
        assertEquals(listOf("Email"), composer.texts("textField"))
        assertEquals(listOf("Bank"), composer.texts("account"))
        assertEquals(emptyList<LayoutNode>(), composer.nodes("checkbox"))
        // Remove on an account without last four opens no dialog.
        composer.root.find("Remove")!!.click()
        composer.recompose()
        assertEquals(emptyList<LayoutNode>(), composer.nodes("dialog"))
    }

    @Test
    fun addressSectionShowsErrorsAndSameAsShipping() {
        // The same-as-shipping option starts checked.
        val options = FormState(SaveForFutureUseElement("Same as shipping", true))
        val controller = AddressController(listOf(TextFieldController("Line 1", true, android.R.string.unknownName)))
        val composer = compose { AppUtils.AddressSection(true, controller, null, options, it, 0) }
        // Emptying the required field and calling refreshError sets the controller's error, which
        // the section shows as its error prop after recompose.
        controller.fields[0].onValueChange("")
        controller.refreshError()
        composer.recompose()
        assertEquals("Billing address", composer.nodes("section").single().text)
        // The error text is the string resource given to the field controller, resolved through
        // the application.
        assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.unknownName), composer.nodes("section").single().props["error"])
        // The click flips same-as-shipping from true to false.
        composer.nodes("checkbox").single().click()
        composer.recompose()
        assertEquals(false, composer.nodes("checkbox").single().props["checked"])
    }

    @Test
    fun rowSectionMandateSurfaceAndCanvas() {
        val first = SectionElement(FieldIdentifier("first"), TextFieldController("First", false, 0))
        val compact = SectionElement(FieldIdentifier.compactFieldId, TextFieldController("Compact", false, 0))
        val row = compose { AppUtils.RowSection(true, FieldController(listOf(first, compact)), emptySet<Any>(), null, it, 0) }
        // The two fields get imeAction props 6 and 1 in order, and one divider separates them.
        assertEquals(listOf(6, 1), row.nodes("textField").map { it.props["imeAction"] })
        assertEquals(1, row.nodes("divider").size)
        // Identifiers in the hidden set are left out, so only the compact field renders.
        val hidden = compose { AppUtils.RowSection(true, FieldController(listOf(first, compact)), setOf(first.identifier()), null, it, 0) }
        assertEquals(listOf("Compact"), hidden.texts("textField"))

        var acknowledged = 0
        var closed = 0
        // The mandate screen takes a merchant name and two callbacks, and the name appears in the
        // body text.
        val mandate = compose { AppUtils.SepaMandateScreen("Shop", { acknowledged++ }, { closed++ }, it, 0) }
        assertEquals(listOf("SEPA Direct Debit mandate"), mandate.texts("header"))
        assertEquals(listOf("By continuing, you authorise Shop to debit your account."), mandate.texts("text").filter { it != "Continue" })
        // Close and continue are found by test tag, and each click runs its own callback once.
        mandate.nodes("iconButton").single { it.props["testTag"] == "SEPA_MANDATE_CLOSE_BUTTON" }.click()
        mandate.nodes("button").single { it.props["testTag"] == "SEPA_MANDATE_CONTINUE_BUTTON" }.click()
        assertEquals(listOf(1, 1), listOf(acknowledged, closed))

        // The content lambda casts its first argument to Composer and emits a header with the text
        // "inside".
        val content = ComposableLambdaImpl({ c: Any?, _: Any? -> uihelpers.UiHelpers.headerText("inside", null, c as Composer, 0, 0) }, false, 1)
        val surface = compose { AppUtils.ElevatedSurface(4f, content, it, 0) }.nodes("surface").single()
        // The surface keeps the given elevation, uses opaque white as its color and holds the
        // content as its single child.
        assertEquals(listOf(4f, 0xFFFFFFFF), listOf(surface.props["elevation"], surface.props["color"]))
        assertEquals("inside", surface.children.single().text)

        val onDraw: (Any?) -> Unit = {}
        val canvas = compose { AppUtils.DrawCanvas(EmptyModifier.instance, onDraw, it, 0) }.nodes("spacer").single()
        // The canvas is a text-less spacer whose modifier holds the exact onDraw lambda under
        // drawBehind.
        assertSame(onDraw, (canvas.props["modifier"] as ui.UiModifier).find("drawBehind"))
        assertNull(canvas.text)
    }

    @Test
    fun viewModelLookupNeedsAComponentActivityAndCreatesFromItsState() {
        // Under an application context the lookup throws IllegalStateException with this message.
        val error = assertThrows(IllegalStateException::class.java) { compose { AppUtils.rememberDordeVikViewModel(it) } }
        assertEquals("LocalContext is not a ComponentActivity!", error.message)
        // A Robolectric activity, taken through setup, serves as LocalContext, together with a
        // View for LocalView.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var model: Any? = null
        Composer().setContent { c: Composer, _: Int ->
            c.startProviders(arrayOf(LocalContext provides activity, LocalView provides View(activity)))
            model = AppUtils.rememberDordeVikViewModel(c)
            c.endProviders()
        }
        // The created view model starts from the default native state.
        assertEquals(FinancialConnectionsSheetNativeState(), (model as FinancialConnectionsSheetNativeViewModel).state)
    }
}
