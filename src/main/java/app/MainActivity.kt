/*
 * onCreate builds an Engine with two plugins, attaches it and keeps it in the inherited engine
 * field, then shows the payment sheet in a new FrameLayout set as the content view.
 */
package app

import android.os.Bundle
import android.widget.FrameLayout
import app.barcode.BarcodeScanPlugin
import app.payments.ui.SdkContext
import app.paymentsheet.compose.PaymentSheetFragment
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import engine.Engine
import host.HostActivity
import plugin.channel.MethodChannelPlugin

/** The program's start, launched by the Android host: the Flutter engine with the app's plugins, and the payment sheet. */
class MainActivity : HostActivity() {
    val sheet = PaymentSheetFragment(BaseSheetViewModel())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SdkContext.initialize(this)
        val engine = Engine(this)
        engine.add(BarcodeScanPlugin())
        engine.add(MethodChannelPlugin())
        engine.attachToActivity(this)
        this.engine = engine
        val container = FrameLayout(this)
        setContentView(container)
        sheet.addTo(this, container)
    }

    /**
     * Teardown runs before super.onDestroy, sheet first; engine is set to null afterwards, so a
     * repeated call skips destroy.
     */
    override fun onDestroy() {
        sheet.remove()
        engine?.destroy()
        engine = null
        super.onDestroy()
    }
}
