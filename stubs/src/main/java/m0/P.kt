// Stand-in for the Compose solid-colour brush.
package m0

data class P(val a: Long)
