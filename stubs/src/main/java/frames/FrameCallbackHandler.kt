// Stand-in for a frame callback posted to the choreographer.
package frames

import android.view.Choreographer

open class FrameCallbackHandler(val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}
