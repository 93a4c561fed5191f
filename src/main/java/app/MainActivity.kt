package app

import android.os.Bundle
import app.barcode.BarcodeScanPlugin
import app.payments.ui.SdkContext
import engine.Engine
import host.HostActivity
import plugin.channel.MethodChannelPlugin

/** The program's start, launched by the Android host: the Flutter engine with the app's plugins. */
class MainActivity : HostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SdkContext.initialize(this)
        val engine = Engine(this)
        engine.add(BarcodeScanPlugin())
        engine.add(MethodChannelPlugin())
        engine.attachToActivity(this)
        this.engine = engine
    }

    override fun onDestroy() {
        engine?.destroy()
        engine = null
        super.onDestroy()
    }
}
