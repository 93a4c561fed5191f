// Stand-in for Compose's graphics-layer modifier element and node: the layer block each places its child with.
package modifiers

class LayerModifier(val layerBlock: Function1<*, *>)

class LayerNode(val layerBlock: Function1<*, *>)
