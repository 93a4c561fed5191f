// Stand-in for the media player's posted event task; kind 11 delivers a video size.
package tasks

import app.video.VideoEventDispatcher
import media.VideoSize

class DispatchTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            11 -> VideoEventDispatcher.videoSizeChanged(target as VideoEventDispatcher, payload as VideoSize)
        }
    }
}
