// Stand-in for the social SDK's user-lookup callback (obfuscated name).
package ad

import android.os.Bundle

class h_2(@JvmField val bundle: Bundle, @JvmField val handler: Any, @JvmField val request: Any, @JvmField val kind: Int)
