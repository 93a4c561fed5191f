// Stand-in for Play services' module version policy source.
package versioning

import android.content.Context

interface VersionSource {
    fun getState(context: Context?, id: String?): Int
    fun resolveFlags(context: Context?, id: String?, type: Boolean): Int
}
