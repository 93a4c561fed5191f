/*
 * Links one MethodCallHandler to the engine and host-activity lifecycles. Attaching to the engine
 * builds the handler with a no-op event logger and registers it on the messenger through
 * MessageRouter. Attaching to an activity adds the handler as a registrar listener and gives it
 * the activity. The detach callbacks undo these steps. Engine attach must come first, because the
 * activity callbacks use the handler.
 */
package plugin.channel;

import activity.ActivityAttachable;
import activity.ActivityBinding;
import engine.EngineBinding;
import engine.EnginePlugin;
import host.HostActivity;
import logging.NoopEventLogger;
import messaging.Messenger;
import registry.ActivityRegistrar;

public class MethodChannelPlugin implements EnginePlugin, ActivityAttachable {
    public MethodCallHandler handler;
    public Messenger messenger;
    public ActivityBinding activityBinding;

    @Override
    public final void onAttachedToActivity(ActivityBinding activityPluginBinding) {
        this.activityBinding = activityPluginBinding;
        ((ActivityRegistrar) activityPluginBinding).addListener(this.handler);
        // The cast throws ClassCastException if the registrar's activity is not a HostActivity.
        this.handler.activity = (HostActivity) ((ActivityRegistrar) activityPluginBinding).activity;
    }

    @Override
    public final void onAttachedToEngine(EngineBinding binding) {
        Messenger messenger = binding.messenger;
        this.messenger = messenger;
        MethodCallHandler methodCallHandler = new MethodCallHandler(binding.context, new NoopEventLogger());
        this.handler = methodCallHandler;
        // Detaching from the engine later passes null to this same call to unregister.
        MessageRouter.register(messenger, methodCallHandler);
    }

    @Override
    public final void onDetachedFromActivity() {
        ((ActivityRegistrar) this.activityBinding).removeListener(this.handler);
        this.handler.activity = null;
        this.activityBinding = null;
    }

    /**
     * This runs the same cleanup as a full activity detach, and
     * onReattachedToActivityForConfigChanges restores the links.
     */
    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        ((ActivityRegistrar) this.activityBinding).removeListener(this.handler);
        this.handler.activity = null;
        this.activityBinding = null;
    }

    @Override
    public final void onDetachedFromEngine(EngineBinding binding) {
        this.handler = null;
        Messenger messenger = this.messenger;
        // The null check lets a repeated engine detach skip the router.
        if (messenger != null) {
            MessageRouter.register(messenger, null);
            this.messenger = null;
        }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityBinding activityPluginBinding) {
        this.activityBinding = activityPluginBinding;
        ((ActivityRegistrar) activityPluginBinding).addListener(this.handler);
        this.handler.activity = (HostActivity) ((ActivityRegistrar) activityPluginBinding).activity;
    }
}
