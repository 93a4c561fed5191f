// Stand-in for the webview plugin's WebSettings host API: settings looked up by instance id, and the handler that applies one channel's message.
package webview

import android.webkit.WebSettings
import app.payments.ui.AppUtils
import messaging.MessageCodec
import messaging.MessageHandler
import replies.RefUriBlobData

class WebViewRegistrar(private val codec: MessageCodec) {
    fun codec(): MessageCodec = codec
}

class WebSettingsHandler(@JvmField val registrar: WebViewRegistrar?, private val instances: Map<Long, WebSettings>) {
    fun settings(identifier: Long): WebSettings = instances[identifier] ?: throw IllegalStateException("No WebSettings with identifier $identifier")
}

/** Applies a message [identifier, value] to the settings setter chosen by [selector]; the reply is [result] or an error list. */
class WebSettingsCallback(private val handler: WebSettingsHandler, private val selector: Int) : MessageHandler {
    override fun handle(message: Any?, reply: RefUriBlobData) {
        val args = message as List<*>
        val result = try {
            val settings = handler.settings((args[0] as Number).toLong())
            val value = args.getOrNull(1)
            when (selector) {
                0 -> settings.domStorageEnabled = value as Boolean
                1 -> settings.javaScriptEnabled = value as Boolean
                2 -> settings.userAgentString = value as String?
                3 -> settings.mediaPlaybackRequiresUserGesture = value as Boolean
                4 -> settings.setSupportZoom(value as Boolean)
                5 -> settings.loadWithOverviewMode = value as Boolean
                6 -> settings.useWideViewPort = value as Boolean
                7 -> settings.displayZoomControls = value as Boolean
                8 -> settings.builtInZoomControls = value as Boolean
                9 -> settings.allowFileAccess = value as Boolean
                10 -> settings.allowContentAccess = value as Boolean
                11 -> settings.setGeolocationEnabled(value as Boolean)
                12 -> settings.textZoom = (value as Number).toInt()
                13 -> return reply.reply(listOf(settings.userAgentString))
                14 -> settings.mixedContentMode = (value as Number).toInt()
                15 -> settings.javaScriptCanOpenWindowsAutomatically = value as Boolean
                else -> settings.setSupportMultipleWindows(value as Boolean)
            }
            listOf(null)
        } catch (e: Throwable) {
            AppUtils.toErrorList(e)
        }
        reply.reply(result)
    }
}
