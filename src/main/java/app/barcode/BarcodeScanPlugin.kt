/*
 * Connects a barcode-scan plugin to a Flutter engine and its host activity. Attaching to the
 * engine builds a PluginResultRouter and a ChannelHandler around it, then registers a method
 * channel and an event channel on the messenger. Attaching to an activity registers the router
 * with the binding and stores the activity on it. Both config-change callbacks reuse the plain
 * activity handlers. onAttachedToEngine must run first, since the activity callbacks return early
 * while channelHandler is null.
 */
package app.barcode

import Fc.FlutterPlugin
import Fc.FlutterPluginBinding
import Gc.ActivityAware
import Gc.ActivityPluginBinding
import Jc.EventChannel
import Jc.MethodChannel
import de.mintware.barcode_scan.ChannelHandler
import registry.ActivityRegistrar
import zc.c_2

class BarcodeScanPlugin : FlutterPlugin, ActivityAware {
  private var channelHandler: ChannelHandler? = null
  private var resultHandler: PluginResultRouter? = null

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    // channelHandler and resultHandler are set and cleared together, so resultHandler is non-null
    // past this point.
    channelHandler ?: return
    // Throws ClassCastException if the binding is not an ActivityRegistrar.
    val activityBinding = binding as ActivityRegistrar
    activityBinding.addListener(resultHandler!!)
    activityBinding.j(resultHandler!!)
    // This cast throws if the binding's activity is not a c_2.
    resultHandler!!.activity = activityBinding.activity as c_2
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    resultHandler = PluginResultRouter(flutterPluginBinding.context)
    val handler = ChannelHandler(resultHandler!!)
    channelHandler = handler

    val messenger = flutterPluginBinding.messenger
    // Any previously registered channels are released before new ones are attached
    if (handler.b != null) {
      handler.c()
    }
    val methodChannel = MethodChannel(messenger, "de.mintware.barcode_scan")
    methodChannel.b(handler)
    handler.b = methodChannel
    if (handler.c != null) {
      handler.c()
    }
    val eventChannel = EventChannel(messenger, "de.mintware.barcode_scan/events")
    eventChannel.a(handler)
    handler.c = eventChannel
  }

  override fun onDetachedFromActivity() {
    channelHandler ?: return
    // Only the activity is cleared; the channels stay registered until onDetachedFromEngine.
    resultHandler!!.activity = null
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    val handler = channelHandler ?: return
    handler.c()
    channelHandler = null
    resultHandler = null
  }

  override fun onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity()
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding)
  }
}
