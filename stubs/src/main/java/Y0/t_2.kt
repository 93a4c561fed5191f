// Stand-in for the view holder of an Android view inside Compose.
package Y0

import android.content.Context
import android.view.View

class t_2(context: Context) : View(context)
