// Stand-in for the Flutter interface of plugins that want the host activity.
package activity

interface ActivityAttachable {
    fun onAttachedToActivity(binding: ActivityBinding)
    fun onDetachedFromActivityForConfigChanges()
    fun onReattachedToActivityForConfigChanges(binding: ActivityBinding)
    fun onDetachedFromActivity()
}
