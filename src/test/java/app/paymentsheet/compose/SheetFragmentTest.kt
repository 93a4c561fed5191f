/*
 * Tests a payment sheet fragment and the view inflaters and providers around it under Robolectric.
 * The first test adds the fragment to a container and checks two things. The button's tint comes
 * from the view model's configuration, or from a default colour when none is set. The button label
 * also follows the view model's state only until the fragment is removed, and removal clears the
 * binding. The second test checks that each inflater or provider gives back the expected root
 * view, and that attach-to-parent behaves as expected.
 */
package app.paymentsheet.compose

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.stripe.android.paymentsheet.Configuration
import com.stripe.android.paymentsheet.SheetViewState
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.stripe3ds2.views.ChallengeZoneView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.ShippingViewProvider
import ui.ThreeDsViewProvider
import ui.layout.LayoutViewProvider

@RunWith(RobolectricTestRunner::class)
class SheetFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun sheetFragmentBindsStylesCollectsAndClears() {
        val container = FrameLayout(activity)
        // The red tint list is set on the view model before the fragment is added, so the primary
        // button starts red.
        val viewModel = BaseSheetViewModel().apply { c = Configuration(ColorStateList.valueOf(Color.RED)) }
        val fragment = PaymentSheetFragment(viewModel)
        fragment.addTo(activity, container)
        val button = fragment.binding!!.content as PrimaryButton
        assertSame(container.getChildAt(0), fragment.binding!!.root)
        assertEquals(Color.RED, button.backgroundTintList!!.defaultColor)
        // While attached, the fragment collects the view model's state and copies its label onto
        // the button.
        viewModel.i().state.value = SheetViewState("Pay")
        assertEquals("Pay", button.label)
        // After removal the binding is null and later state is no longer applied, so the label
        // stays "Pay".
        fragment.remove()
        assertNull(fragment.binding)
        viewModel.i().state.value = SheetViewState("Later")
        assertEquals("Pay", button.label)

        val themed = PaymentSheetFragment(BaseSheetViewModel())
        themed.addTo(activity, FrameLayout(activity))
        // Without a configuration, the button gets this fixed default tint.
        assertEquals(0xFF0074D4.toInt(), (themed.binding!!.content as PrimaryButton).backgroundTintList!!.defaultColor)
    }

    @Test
    fun inflatersAndBindingsGiveTheirRoots() {
        val inflater = LayoutInflater.from(activity)
        val container = FrameLayout(activity)
        // With attach set to true, the inflated root becomes the container's first child.
        val options = PaymentButtonInflater.instance(inflater, container, true)
        assertSame(container.getChildAt(0), options.root)
        // With a null parent and false, the returned view is a FragmentContainerView that is not
        // attached anywhere. The next call with attach true adds a second child.
        val sheet = PrimaryButtonInflater.INSTANCE(inflater, null, false)
        assertTrue(sheet.getView() is FragmentContainerView)
        PrimaryButtonInflater.INSTANCE(inflater, container, true)
        assertEquals(2, container.childCount)

        val zone = ChallengeZoneView(activity)
        assertSame(zone, ThreeDsViewProvider(zone, FrameLayout(activity), null, null, null, null, null, null, null, null).getView())
        assertTrue(ShippingViewProvider(ScrollView(activity), null, 3).getView() is ScrollView)
        // The provider casts the view it is given. A FrameLayout passed where kind 2 expects a
        // ChallengeZoneView throws ClassCastException.
        val wrongKind = runCatching { ThreeDsViewProvider(FrameLayout(activity), null, 2).getView() }
        assertTrue(wrongKind.exceptionOrNull() is ClassCastException)
        val layout = ConstraintLayout(activity)
        assertSame(layout, LayoutViewProvider(layout).getRootView())
    }
}
