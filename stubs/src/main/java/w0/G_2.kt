// Stand-in for the Compose pointer input scope: the presses that arrive, each a packed position and whether it was released.
package w0

class G_2(val presses: List<Pair<Long, Boolean>>)
