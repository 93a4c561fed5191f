// Stand-in for an outside data record with entries and their sorted offsets.
package data

class StringBoolStringsData(val entries: List<Any?>, val offsets: IntArray)
