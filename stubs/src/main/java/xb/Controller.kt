// Stand-in for an obfuscated controller, its host and its result registration.
package xb

/** A settable slot; b sets it. */
class Slot {
    @JvmField
    var value: Any? = null

    fun b(v: Any?) {
        value = v
    }
}

class Registration(@JvmField val b: Any?)

class G_2 {
    @JvmField val q = Slot()
    @JvmField val s = Slot()
    @JvmField var z: Registration? = null
}

/** The controller's host; k takes the controller's state changes. */
class j_2(@JvmField val k: (Any?) -> Any?)

object i_2 {
    /** The state a torn-down controller reports. */
    @JvmField
    val b = "disposed"
}
