package app.util

import app.saveable.Saver

object AppUtils {
    /**
     * A saver that stores a value as a list: [save] makes the list, [restore] rebuilds the value.
     */
    fun <T> listSaver(save: (T) -> List<Any?>, restore: (List<Any?>) -> Any?): Saver<T, Any> =
        object : Saver<T, Any> {
            override fun save(value: T): Any? = save.invoke(value)

            @Suppress("UNCHECKED_CAST")
            override fun restore(value: Any): T? = restore.invoke(value as List<Any?>) as T?
        }
}
