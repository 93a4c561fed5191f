// Stand-in for AndroidX's Fragment (a0 its cached inflater, C making one) and FragmentActivity.
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import creationextras.CreationExtras
import creationextras.CreationExtrasDefaults

open class Fragment {
    @JvmField var context: Context? = null
    @JvmField var a0: LayoutInflater? = null

    open fun C(savedInstanceState: Bundle?): LayoutInflater {
        val context = checkNotNull(context) { "Fragment $this not attached to a context." }
        return LayoutInflater.from(context).cloneInContext(context)
    }

    @JvmField var activity: FragmentActivity? = null
    @JvmField var view: View? = null
    private var viewOwner: Z_2? = null

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onDestroyView() {}

    fun requireActivity(): FragmentActivity =
        activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")

    val viewLifecycleOwner: Z_2
        get() = viewOwner ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null")

    /** The host's add: attaches to the activity, creates the view into container and starts its lifecycle. */
    fun addTo(activity: FragmentActivity, container: ViewGroup) {
        this.activity = activity
        this.context = activity
        // The owner is created before onCreateView and kept even when that returns null, so
        // viewLifecycleOwner does not throw then, unlike Fragment's.
        val owner = Z_2()
        viewOwner = owner
        val view = onCreateView(C(null), container, null)
        this.view = view
        if (view != null) {
            container.addView(view)
            onViewCreated(view, null)
        }
        owner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        owner.handleLifecycleEvent(Lifecycle.Event.ON_START)
        owner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /** The host's remove: stops the view's lifecycle and destroys the view. */
    fun remove() {
        val owner = viewOwner ?: return
        owner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        owner.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        owner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        (view?.parent as? ViewGroup)?.removeView(view)
        onDestroyView()
        view = null
        viewOwner = null
    }
}

open class FragmentActivity : Activity() {
    val viewModelStore = ViewModelStore()

    // Reached both as properties and by their Java getter names.
    val defaultViewModelCreationExtras: CreationExtras
        /**
         * Always empty, whereas the real activity's extras carry its application, saved-state
         * owner and intent extras.
         */
        @JvmName("extras") get() = CreationExtrasDefaults.empty

    /** Creates a view model by its no-argument constructor. */
    val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // Only a no-argument constructor is used, whereas the real default factory also builds
        // view models that take an Application or a SavedStateHandle.
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
    }
        @JvmName("factory") get

    fun getDefaultViewModelCreationExtras(): CreationExtras = defaultViewModelCreationExtras

    fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory
}
