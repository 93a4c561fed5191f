// Stand-in for Compose's PointerEventPass: the pass a pointer event is delivered in.
package input

enum class EventPass { Initial, Main, Final }
