// Stand-in names for Compose's transitions: the one stand-in for each, under z.
package animation

typealias RepeatingTransition = z.J_2
typealias TransitionAnimation = z.F_2
typealias StateTransition = z.j0_2
typealias TransitionData = z.d0_2
typealias TransitionAnimationState = z.f0_2
