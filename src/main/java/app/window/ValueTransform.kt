/*
 * Maps a ValueWrapper to a new ValueWrapper holding ValueOps.combine of ValueDefaults.defaultValue
 * and the input's value; the companion holds one shared instance.
 */
package app.window

import kotlin.jvm.functions.Function1
import ui.ValueOps
import ui.ValueWrapper

class ValueTransform : Function1<ValueWrapper, ValueWrapper> {
    override fun invoke(wrapper: ValueWrapper): ValueWrapper {
        return ValueWrapper(ValueOps.combine(ValueDefaults.defaultValue, wrapper.value))
    }

    companion object {
        val instance = ValueTransform()
    }
}
