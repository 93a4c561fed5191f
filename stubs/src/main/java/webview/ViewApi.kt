// Stand-in for the webview plugin's View host API: its registrar, the calls on a View and their channel handler.
package webview

import android.view.View
import codec.PigeonCodec
import messaging.MessageHandler
import replies.RefUriBlobData

class ViewRegistrar(private val codec: PigeonCodec) {
    fun codec(): PigeonCodec = codec
}

open class ViewProxyApi(val registrar: ViewRegistrar) {
    open fun scrollTo(view: View, x: Long, y: Long) = view.scrollTo(x.toInt(), y.toInt())

    open fun scrollBy(view: View, x: Long, y: Long) = view.scrollBy(x.toInt(), y.toInt())

    open fun getScrollPosition(view: View): List<Long> = listOf(view.scrollX.toLong(), view.scrollY.toLong())

    open fun setVerticalScrollBarEnabled(view: View, enabled: Boolean) {
        view.isVerticalScrollBarEnabled = enabled
    }

    open fun setHorizontalScrollBarEnabled(view: View, enabled: Boolean) {
        view.isHorizontalScrollBarEnabled = enabled
    }

    open fun setOverScrollMode(view: View, mode: Long) {
        view.overScrollMode = mode.toInt()
    }
}

/** Answers [result] on success, [code, message, details] on error. */
class ViewApiHandler(private val api: ViewProxyApi, private val call: Int) : MessageHandler {
    override fun handle(message: Any?, reply: RefUriBlobData) {
        val args = message as List<*>
        val view = args[0] as View
        val result = try {
            listOf(when (call) {
                0 -> api.scrollTo(view, args[1] as Long, args[2] as Long).let { null }
                1 -> api.scrollBy(view, args[1] as Long, args[2] as Long).let { null }
                2 -> api.getScrollPosition(view)
                3 -> api.setVerticalScrollBarEnabled(view, args[1] as Boolean).let { null }
                4 -> api.setHorizontalScrollBarEnabled(view, args[1] as Boolean).let { null }
                else -> api.setOverScrollMode(view, args[1] as Long).let { null }
            })
        } catch (e: Throwable) {
            // Error details are always null here, while pigeon's generated wrapError fills that
            // slot with the cause and stack trace.
            listOf(e.javaClass.simpleName, e.toString(), null)
        }
        reply.reply(result)
    }
}
