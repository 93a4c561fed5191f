/*
 * Holds one shared insets value with all four sides zero.
 */
package app.window

import app.layout.InsetsValues

object ValueDefaults {
    val defaultValue = InsetsValues(0, 0, 0, 0)
}
