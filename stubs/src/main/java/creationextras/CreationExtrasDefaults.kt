// Stand-in for AndroidX's view-model creation extras: keyed values handed to a factory, and the empty set.
package creationextras

open class CreationExtras(@JvmField val values: Map<String, Any?>)

object CreationExtrasDefaults {
    @JvmField
    val empty = CreationExtras(emptyMap())
}
