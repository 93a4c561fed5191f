/*
 * Places a popup next to an anchor by trying a fixed sequence of horizontal and vertical positions
 * and keeping the first that fits in the window, with a margin applied vertically. The code reads
 * the high 32 bits of the packed Long sizes as width and the low 32 bits as height, and converts
 * the offset's two parts to pixels through density. The chosen bounds go to onPositionCalculated
 * before the packed position is returned. Equality and hashing cover all three constructor values.
 */
package app.ui.widgets

class DropdownMenuPositionProvider(
    val contentOffset: Long,
    val density: V0.b_2,
    val onPositionCalculated: (V0.j_2, V0.j_2) -> Unit
) : Z0.w_2 {
    override fun a(anchorBounds: V0.j_2, windowSize: Long, layoutDirection: V0.l, popupContentSize: Long): Long {
        val marginPx = density.g0(N.E0_2.b)
        val offsetXPx = density.g0(V0.f_2.a(contentOffset))
        val offsetYPx = density.g0(V0.f_2.b(contentOffset))

        val startLeft = anchorBounds.a + offsetXPx
        // endLeft lines the popup's far edge up with anchorBounds.c, moved back by the x offset.
        val endLeft = anchorBounds.c - offsetXPx - (popupContentSize shr 32).toInt()
        val popupWidth = (popupContentSize shr 32).toInt()
        val screenWidth = (windowSize shr 32).toInt()

        // Left-to-right layouts try the start-aligned spot first and right-to-left layouts the
        // end-aligned one; the third candidate pins the popup to an edge of the window.
        val xCandidates = if (layoutDirection == V0.l.Ltr) {
            sequenceOf(
                startLeft,
                endLeft,
                if (anchorBounds.a < 0) 0 else screenWidth - popupWidth

            )
        } else {
            sequenceOf(
                endLeft,
                startLeft,
                if (anchorBounds.c > screenWidth) screenWidth - popupWidth else 0

            )
        }
        // A candidate fits when it starts at or after 0 and ends within screenWidth, so a 200-wide
        // popup in a 1080 window accepts x from 0 to 880. If nothing fits, endLeft is used
        // regardless.
        val chosenX = xCandidates.firstOrNull { it >= 0 && it + popupWidth <= screenWidth } ?: endLeft

        // maxOf keeps this candidate from ever starting above marginPx.
        val topY = maxOf(anchorBounds.d + offsetYPx, marginPx)
        val bottomY = anchorBounds.b - offsetYPx - (popupContentSize and 0xffffffffL).toInt()
        // Only the popup height is halved, because division binds tighter than subtraction.
        val centeredY = anchorBounds.b - (popupContentSize and 0xffffffffL).toInt() / 2
        val screenHeight = (windowSize and 0xffffffffL).toInt()
        val popupHeight = (popupContentSize and 0xffffffffL).toInt()

        val yCandidates = sequenceOf(
            topY,
            bottomY,
            centeredY,
            screenHeight - popupHeight - marginPx
        )
        // A vertical fit keeps marginPx clear at both window edges; when no candidate fits,
        // bottomY is used.
        val chosenY = yCandidates.firstOrNull { it >= marginPx && it + popupHeight <= screenHeight - marginPx } ?: bottomY

        val result = V0.j_2(chosenX, chosenY, chosenX + popupWidth, chosenY + popupHeight)
        // The callback runs on every placement, before the offset is returned.
        onPositionCalculated.invoke(anchorBounds, result)
        return D4.d_2.f(chosenX, chosenY)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        return this.contentOffset == other.contentOffset &&
                this.density == other.density &&
                this.onPositionCalculated == other.onPositionCalculated
    }

    override fun hashCode(): Int {
        // Uses the common 31 multiplier over the same three fields that equals compares.
        return (((this.contentOffset.hashCode() * 31 + this.density.hashCode()) * 31 + this.onPositionCalculated.hashCode()))
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=${V0.f_2.c(this.contentOffset)}, density=${this.density}, onPositionCalculated=${this.onPositionCalculated})"
    }
}
