// Stand-in for the Compose graphics stroke draw style; join and cap are codes 0-2.
package drawing

class Stroke(val width: Float, val miter: Float, val join: Int, val cap: Int) : DrawStyle()
