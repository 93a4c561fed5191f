// Stand-in for Compose's obfuscated platform views: the compose view and its views handler, accessibility delegate, scroll observation and attach listener.
package C0

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.LifecycleObserver

class AndroidViewsHandler(context: Context) : ViewGroup(context) {
    @JvmField val layoutNodeToHolder = HashMap<Any?, View>()
    @JvmField val holderToLayoutNode = HashMap<View, Any?>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class y_2(context: Context) : View(context) {
    private val handler = AndroidViewsHandler(context)

    @JvmField var placementScope: Any? = null

    fun `getAndroidViewsHandler$ui_release`(): AndroidViewsHandler = handler
}

class a_2(context: Context) : View(context)

class W0_2 : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {}
}

class Z0_2 : LifecycleObserver

/** A scroll axis: a reads its current value. */
class ScrollAxis(@JvmField val a: () -> Float)

/** A recorded scroll observation of node [a]: current axes e/f and last values c/d. */
class Q0_2(@JvmField val a: Int, @JvmField val e: ScrollAxis?, @JvmField val f: ScrollAxis?) {
    @JvmField var c: Float? = null
    @JvmField var d: Float? = null
}

class SemanticsNode(@JvmField val c: Any?)

class R0_2(@JvmField val a: SemanticsNode?, @JvmField val bounds: Rect)

/** The accessibility delegate: nodes by virtual id, the focused one (B), and the ranges and nodes it sent scroll events for. */
class O_2(@JvmField val d: View, private val nodes: Map<Int, R0_2>) {
    @JvmField var B = -1
    @JvmField var C: AccessibilityNodeInfo? = null
    @JvmField val E = HashMap<Int, Any?>()
    @JvmField val F = HashMap<Int, Any?>()
    @JvmField val scrolled = ArrayList<Any?>()

    /** The virtual id of a semantics id: the same number here. */
    fun K(id: Int): Int = id

    fun w(): Map<Int, R0_2> = nodes

    fun m(node: R0_2): Rect = node.bounds

    /** Sends a scroll event for [layoutNode]. */
    fun F(layoutNode: Any?) {
        scrolled.add(layoutNode)
    }
}
