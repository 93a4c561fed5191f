// Stand-in for the outside list helper that turns a parcel's string array into a list.
package lists

object ListFactory {
    fun fromArray(array: Array<String>): List<String> = array.toList()
}
