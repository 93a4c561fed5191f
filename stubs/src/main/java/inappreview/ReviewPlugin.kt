// Stand-in for the in-app review plugin: the activity it is attached to.
package inappreview

import android.app.Activity

class ReviewPlugin {
    var activity: Activity? = null
}
