package app.payments2

import activityresult.ResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Unregisters the launcher and clears the view model's reference to it.
class LifecycleCleanupObserver(val launcher: ResultLauncher, val viewModel: GooglePayViewModel) : DefaultLifecycleObserver {
    /**
     * Both steps run on every call, so the view model never keeps a launcher that was
     * unregistered.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        launcher.unregister()
        viewModel.activeLauncher = null
    }
}
