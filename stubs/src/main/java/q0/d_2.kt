// Stand-in for the Compose vector image: its name and filled paths.
package q0

class d_2(val name: String, val paths: List<Pair<List<String>, m0.P>>)
