/*
 * Exercises small sheet helpers: view model store and factory producers tied to a fragment's
 * activity, factories that refuse to create, a keyboard effect, parcelable merchant args, a
 * boolean-emitting coroutine, a four-flow combine, lifecycle-bound collection into a fragment, and
 * item click actions. Suspending pieces run inside runBlocking and receive its scope.
 */
package app.paymentsheet.compose

import android.os.Parcel
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Z_2
import androidx.lifecycle.Lifecycle
import app.payments.FlowOperator
import app.ui.widgets2.EntryItem
import app.ui.widgets2.FlowHolder
import com.stripe.android.paymentsheet.ui.PaymentOptionsPrimaryButtonContainerFragment
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sheets.OwnerFactory

@RunWith(RobolectricTestRunner::class)
class SheetActionsTest {
    /**
     * runCatching catches any Throwable; only its message is kept, and the result is null on
     * success.
     */
    private fun failure(block: () -> Any?) = runCatching(block).exceptionOrNull()?.message

    @Test
    fun viewModelProducersUseTheActivityAndFactoriesRefuseToCreate() {
        val fragment = PaymentOptionsPrimaryButtonContainerFragment()
        // Before attachment, kind 0 fails with the fragment's attach message; afterwards it
        // returns the activity's ViewModelStore, kind 2 returns the default factory, and
        // ViewModelProviderLambda kind 1 returns the default creation extras.
        assertEquals("Fragment $fragment not attached to an activity.", failure { FragmentViewModelLambda(fragment, 0)() })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment.addTo(activity, FrameLayout(activity))
        assertSame(activity.viewModelStore, FragmentViewModelLambda(fragment, 0)())
        assertSame(activity.defaultViewModelProviderFactory, FragmentViewModelLambda(fragment, 2)())
        val sheetFragment = PaymentSheetPrimaryButtonContainerFragment().apply { addTo(activity, FrameLayout(activity)) }
        assertSame(activity.defaultViewModelCreationExtras, ViewModelProviderLambda(sheetFragment, 1)())

        // These owners and factories only serve view models that already exist, so asking to
        // create one, checked here with the base ViewModel class, fails with the "should already
        // exist" message.
        assertEquals("PaymentOptionsViewModel should already exist", failure { ViewModelFactoryLambda.optionsOwner() })
        val options = ViewModelFactoryLambda.optionsFactory() as OwnerFactory
        assertEquals("PaymentOptionsViewModel should already exist", failure { options.create(androidx.lifecycle.ViewModel::class.java) })
        val sheet = ViewModelFactoryLambda.sheetFactory() as OwnerFactory
        assertEquals("PaymentSheetViewModel should already exist", failure { sheet.create(androidx.lifecycle.ViewModel::class.java) })
    }

    @Test
    fun hideKeyboardEffectHidesTheKeyboard() = runBlocking {
        val keyboard = Bc.a_2()
        // A null controller is accepted without error, and the real one ends up not visible.
        HideKeyboardEffect(keyboard)(this)
        HideKeyboardEffect(null)(this)
        assertFalse(keyboard.visible)
    }

    @Test
    fun argsParcelFlagsFlowsAndItemClicks() = runBlocking {
        val parcel = Parcel.obtain()
        MerchantArgs("Shop").writeToParcel(parcel, 0)
        // The parcel must be rewound to 0 before reading back what was just written; the round
        // trip keeps the merchant name.
        parcel.setDataPosition(0)
        assertEquals(MerchantArgs("Shop"), MerchantArgs.CREATOR.createFromParcel(parcel))
        assertEquals("Args(merchantName=Shop)", MerchantArgs("Shop").toString())

        val flag = yd.o0_2(false)
        EmitBooleanCoroutine(flag, wb.a_2(true))(this)
        assertEquals(true, flag.value)

        val received = ArrayList<Any?>()
        // Four single-value flows s0 to s3 combined by join yield one collected value, their
        // concatenation.
        val sources = Array<Flow<Any?>>(4) { flowOf("s$it") }
        val join: suspend (Any?, Any?, Any?, Any?) -> Any? = { a, b, c, d -> "$a$b$c$d" }
        CollectSuspendLambda(FlowOperator(sources, join)) { value: Any? -> received.add(value) }(this)
        assertEquals(listOf<Any?>("s0s1s2s3"), received)

        val owner = Z_2().apply { handleLifecycleEvent(Lifecycle.Event.ON_START) }
        val fragment = PaymentSheetPrimaryButtonContainerFragment()
        // With the owner started and an unconfined dispatcher, both values arrive before launch
        // returns, leaving "b"; destroying the owner ends collection, so join completes.
        val job = launch(Dispatchers.Unconfined) { LifecycleCollectLambda(owner, FlowHolder(flowOf("a", "b")), fragment)() }
        assertEquals("b", fragment.buttonState)
        owner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        job.join()

        val clicks = ArrayList<Any?>()
        val item = EntryItem("card")
        // Kind 0 passes the item's "card" value; kind 2 passes the value the assertion's helper
        // derives from the item.
        ActionLambda({ clicks.add(it) }, item, 0)()
        ActionLambda({ clicks.add(it) }, item, 2)()
        assertEquals("card", clicks[0])
        assertEquals(android.support.v4.media.session.a_2.Q(item), clicks[1])
    }
}
