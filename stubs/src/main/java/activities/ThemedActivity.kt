// Stand-in for the 3DS2 SDK's themed activity: a context whose resources size the label text.
package activities

import android.content.Context
import android.content.ContextWrapper

open class ThemedActivity(base: Context) : ContextWrapper(base)
