// Stand-in for the Compose box scope: b is the maximum width the box may take (dp), set by the host.
package androidx.compose.foundation.layout

object c_2 {
    @JvmField
    var maxWidth: Float = 0f

    fun b(): Float = maxWidth
}
