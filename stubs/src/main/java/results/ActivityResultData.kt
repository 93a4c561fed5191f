// Stand-in for AndroidX's activity result: its data intent.
package results

import android.content.Intent

class ActivityResultData(val data: Intent?)
