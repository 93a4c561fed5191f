// Stand-in for a receiver of serialized values posted by index.
package serial

import java.io.Serializable

class SerializableReceiver(val onValue: (Int, Serializable) -> Unit) {
    companion object {
        @JvmStatic
        fun receive(receiver: SerializableReceiver, index: Int, value: Serializable) = receiver.onValue(index, value)
    }
}
