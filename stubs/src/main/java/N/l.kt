// Stand-in for the Compose animatable float: its value is set directly.
package N

class l(var value: Float = 0f) {
    companion object {
        fun a(target: l, value: Float) {
            target.value = value
        }
    }
}
