// Stand-in for Compose's z-index modifier node.
package modifiers

class LayerOrderNode(val zIndex: Float)
