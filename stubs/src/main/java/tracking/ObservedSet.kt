// Stand-in for Compose's set of values observed by a snapshot.
package tracking

class ObservedSet : LinkedHashSet<Any?>()
