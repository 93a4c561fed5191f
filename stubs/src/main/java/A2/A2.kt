// Stand-in for the media player's track-info factory (obfuscated names): builds one info per playable track of a group.
package A2

interface r_2 {
    fun g(i: Int, group: a2.Q, ints: IntArray?): List<*>
}

/** Track selection parameters: the preferred MIME type of the String form. */
class m_2(@JvmField val preferredMimeType: String?)

object u_2 {
    /** Tracks of the group whose support flags are listed in [supported]. */
    @JvmStatic
    fun e(params: m_2, supported: IntArray, rendererIndex: Int, group: a2.Q, tracks: IntArray?): List<*> =
        group.formats.indices.filter { tracks != null && tracks[it] in supported }.map { rendererIndex to group.formats[it] }

    /** Tracks of the group whose MIME type is [mimeType]. */
    @JvmStatic
    fun c(params: m_2, mimeType: String, rendererIndex: Int, group: a2.Q, tracks: IntArray?): List<*> =
        group.formats.filter { it.n == mimeType }.map { rendererIndex to it }
}
