// Stand-in for a state flow's current value.
package flows

class FlowState(val value: Any?)
