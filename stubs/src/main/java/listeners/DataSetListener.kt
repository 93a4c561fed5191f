// Stand-in for a data-set change listener (outside listener interface).
package listeners

fun interface DataSetListener {
    fun onDataChanged()
}
