// Stand-in for AndroidX's Fragment (a0 its cached inflater, C making one) and FragmentActivity.
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

open class Fragment {
    @JvmField var context: Context? = null
    @JvmField var a0: LayoutInflater? = null

    open fun C(savedInstanceState: Bundle?): LayoutInflater {
        val context = checkNotNull(context) { "Fragment $this not attached to a context." }
        return LayoutInflater.from(context).cloneInContext(context)
    }
}

open class FragmentActivity : Activity()
