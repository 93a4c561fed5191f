// Stand-in for a Compose material two-slot column: records a "column" node holding what both slots emit.
package N

import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic
    fun a(first: c0.o_2?, second: c0.o_2?, composer: Composer, changed: Int) {
        composer.emit("column", {}) {
            first?.invoke(composer, 0)
            second?.invoke(composer, 0)
        }
    }

    /** A padded column: spacing between, padding around the content. */
    @JvmStatic
    fun c(spacing: Float, padding: Float, content: c0.o_2, composer: Composer, changed: Int) {
        composer.emit("column", { it.props["spacing"] = spacing; it.props["padding"] = padding }) { content(composer, 0) }
    }
}
