// Stand-in for obfuscated component callbacks that report configuration changes.
package C0

import android.content.ComponentCallbacks
import android.content.res.Configuration

class b0_2(@JvmField val onChange: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = onChange(newConfig)

    override fun onLowMemory() {}
}
