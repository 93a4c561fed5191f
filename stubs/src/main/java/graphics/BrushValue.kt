// Stand-in for the Compose graphics Brush type.
package graphics

abstract class BrushValue
