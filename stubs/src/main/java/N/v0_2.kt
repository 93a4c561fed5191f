// Stand-in for the Compose material Icon composables: each records an "icon" node with its image and description.
package N

import androidx.compose.runtime.Composer

object v0_2 {
    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: g0.l?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icon(painter, contentDescription, tint, composer)

    @JvmStatic
    fun b(image: q0.d_2?, contentDescription: String?, modifier: g0.l?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icon(image, contentDescription, tint, composer)

    private fun icon(image: Any?, contentDescription: String?, tint: Long, composer: Composer) {
        composer.emit("icon", {
            it.text = contentDescription
            it.props["image"] = image
            it.props["tint"] = tint
        }, null)
    }
}
