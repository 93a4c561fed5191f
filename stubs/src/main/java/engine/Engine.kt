// Stand-in for the Flutter engine and its plugin registrant: attaches plugins, hands out bindings, carries channel messages.
package engine

import activity.ActivityAttachable
import android.app.Activity
import android.content.Context
import messaging.Messenger
import registry.ActivityRegistrar

/**
 * Attaches plugins to the engine and the activity; adding the same plugin twice keeps both, unlike
 * Flutter's registry, which skips a class already added.
 */
class Engine(context: Context) {
    val messenger = Messenger()
    val binding = EngineBinding(context.applicationContext, messenger)
    val plugins = ArrayList<EnginePlugin>()
    var activityBinding: ActivityRegistrar? = null
        private set

    fun add(plugin: EnginePlugin) {
        plugins.add(plugin)
        plugin.onAttachedToEngine(binding)
        val activityBinding = activityBinding
        if (activityBinding != null && plugin is ActivityAttachable) plugin.onAttachedToActivity(activityBinding)
    }

    fun attachToActivity(activity: Activity) {
        val binding = ActivityRegistrar(activity)
        activityBinding = binding
        for (plugin in plugins) if (plugin is ActivityAttachable) plugin.onAttachedToActivity(binding)
    }

    fun detachFromActivity() {
        activityBinding ?: return
        for (plugin in plugins) if (plugin is ActivityAttachable) plugin.onDetachedFromActivity()
        activityBinding = null
    }

    fun destroy() {
        detachFromActivity()
        for (plugin in plugins) plugin.onDetachedFromEngine(binding)
        plugins.clear()
    }
}
