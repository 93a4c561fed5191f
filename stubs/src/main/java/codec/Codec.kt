// Stand-in for the media player's codec layer: adapter, frame-rendered listener, codec info and exception.
package codec

import android.os.Handler

fun interface OnFrameRenderedListener {
    fun onFrameRendered(presentationTimeUs: Long)
}

open class CodecInfo(@JvmField val name: String)

open class CodecException(cause: Throwable?, @JvmField val codecInfo: CodecInfo?) : Exception(cause)

/** A codec that reports each rendered frame to its listener's handler, as message 0 with the time split in two ints. */
open class MediaCodecAdapter {
    private var listener: OnFrameRenderedListener? = null
    private var handler: Handler? = null

    fun setOnFrameRenderedListener(listener: OnFrameRenderedListener, handler: Handler) {
        this.listener = listener
        this.handler = handler
    }

    fun renderFrame(presentationTimeUs: Long) {
        val h = handler ?: return
        h.sendMessage(h.obtainMessage(0, (presentationTimeUs ushr 32).toInt(), presentationTimeUs.toInt()))
    }
}
