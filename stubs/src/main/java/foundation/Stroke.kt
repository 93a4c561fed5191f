// Stand-in for Compose's border stroke: a width and a brush.
package foundation

import graphics.BrushValue

class Stroke(val width: Float, val brush: BrushValue)
