// Stand-in for Compose's pointer-interop touch filter: its touch handler.
package input

class TouchFilter(val onTouchEvent: Function1<android.view.MotionEvent, Any?>)
