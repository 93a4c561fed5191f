// Stand-in for the scope AnimatedVisibility gives its content.
package compose

class AnimatedScope(@JvmField val visible: Boolean)
