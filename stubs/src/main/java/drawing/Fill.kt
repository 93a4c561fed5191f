// Stand-in for the Compose graphics fill draw style.
package drawing

object Fill : DrawStyle()
