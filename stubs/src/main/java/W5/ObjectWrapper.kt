// Stand-in for the play-services object wrapper: hands a local object across as a binder.
package W5

import android.os.Binder
import android.os.IBinder

class ObjectWrapper(val value: Any?) : Binder() {
    companion object {
        @JvmStatic
        fun asInterface(binder: IBinder?): ObjectWrapper? = binder as ObjectWrapper?

        @JvmStatic
        fun unwrap(wrapper: ObjectWrapper): Any? = wrapper.value
    }
}
