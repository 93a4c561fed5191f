// Stand-in for AndroidX's activity-result launcher.
package activityresult

open class ResultLauncher {
    var registered = true
        private set

    open fun unregister() {
        registered = false
    }
}
