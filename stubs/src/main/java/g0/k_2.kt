// Stand-in for the Compose modifier node: the base of a node that joins the layout tree.
package g0

abstract class k_2
