// Stand-in for AndroidX's activity result: a result code and its data.
package activityresult

import android.content.Intent

class LaunchResult(val resultCode: Int, val data: Intent?)
