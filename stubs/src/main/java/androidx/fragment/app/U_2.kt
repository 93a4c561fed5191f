// Stand-in for the fragment library's obfuscated fragment-manager state view model.
package androidx.fragment.app

import androidx.lifecycle.ViewModel

class U_2(@JvmField val stateAutomaticallySaved: Boolean) : ViewModel()
