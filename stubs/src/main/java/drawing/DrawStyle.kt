// Stand-in for the Compose graphics draw style (fill or stroke).
package drawing

sealed class DrawStyle
