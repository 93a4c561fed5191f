// Stand-in for the Compose slide-transition node: the target state, its offset animation and the slide rule.
package animation

class SlideNode(
    val targetState: Any?,
    val offsetAnimation: OffsetAnimation,
    /** The slide offset for a state at the given full size, both packed. */
    val slideOffset: (Any?, Long) -> Long
)
