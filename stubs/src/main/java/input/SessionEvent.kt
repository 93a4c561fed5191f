// Stand-in for Compose's PointerEvent: the pointer changes delivered together.
package input

class SessionEvent(val changes: List<SessionItem>)
