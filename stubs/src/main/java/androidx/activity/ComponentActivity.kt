// Stand-in for AndroidX's ComponentActivity: an activity that owns a view-model store and a saved-state registry.
package androidx.activity

import android.app.Activity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    /** Where saved state is kept across recreation; keyed bundles. */
    val savedStateRegistry = HashMap<String, android.os.Bundle>()
}
