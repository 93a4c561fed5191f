// Stand-in for an SDK value registry: collects the values of the wanted items.
package sync

import settings.Options

class Registry(val values: Map<Any?, Any?>) {
    companion object {
        /** Values of the items that are among keys, in item order. */
        @JvmStatic
        fun collect(registry: Registry, keys: Set<*>, items: List<*>, options: Options): List<Any?> =
            items.filter { it in keys && (options.keepMissing || registry.values.containsKey(it)) }.map { registry.values[it] }
    }
}
