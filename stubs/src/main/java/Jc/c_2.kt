// Stand-in for a long-click listener (obfuscated name).
package Jc

import android.view.View

interface c_2 {
    fun c(view: View): Boolean
}
