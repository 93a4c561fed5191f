// Stand-in for an obfuscated lifecycle observer.
package Da

import androidx.lifecycle.LifecycleObserver

class a_2 : LifecycleObserver
