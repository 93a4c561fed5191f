// Stand-in for AndroidX's ArrayMap.
package collection

class ArrayMapCompat(capacity: Int) : LinkedHashMap<Any?, Any?>(capacity)
