// Stand-in for the Compose graphics shader brush.
package graphics

import android.graphics.Shader

class ShaderBrushValue(val shader: Shader) : BrushValue()
