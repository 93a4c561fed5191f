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
    public Messenger channel;
    public ActivityBinding activityBinding;

    /**
     * Requires onAttachedToEngine first: while handler is null, setting its activity throws. The
     * binding must also be an ActivityRegistrar, or the cast fails.
     */
    @Override
    public final void onAttachedToActivity(ActivityBinding activityPluginBinding) {
        this.activityBinding = activityPluginBinding;
        MethodCallHandler methodCallHandler = this.handler;
        ((ActivityRegistrar) activityPluginBinding).addListener(methodCallHandler);
        this.handler.activity = (HostActivity) ((ActivityRegistrar) activityPluginBinding).activity;
    }

    @Override
    public final void onAttachedToEngine(EngineBinding binding) {
        Messenger messenger = binding.messenger;
        NoopEventLogger noopEventLogger = new NoopEventLogger();
        this.channel = messenger;
        MethodCallHandler methodCallHandler = new MethodCallHandler(binding.context, noopEventLogger);
        this.handler = methodCallHandler;
        // Sends channel messages to the new handler until onDetachedFromEngine registers null in
        // its place.
        MessageRouter.register(messenger, methodCallHandler);
    }

    @Override
    public final void onDetachedFromActivity() {
        ActivityBinding activityPluginBinding = this.activityBinding;
        MethodCallHandler methodCallHandler = this.handler;
        ((ActivityRegistrar) activityPluginBinding).removeListener(methodCallHandler);
        this.handler.activity = null;
        this.activityBinding = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        ActivityBinding activityPluginBinding = this.activityBinding;
        MethodCallHandler methodCallHandler = this.handler;
        ((ActivityRegistrar) activityPluginBinding).removeListener(methodCallHandler);
        this.handler.activity = null;
        this.activityBinding = null;
    }

    @Override
    public final void onDetachedFromEngine(EngineBinding binding) {
        this.handler = null;
        Messenger messenger = this.channel;
        // The null check lets a repeat detach return without unregistering twice.
        if (messenger != null) {
            MessageRouter.register(messenger, null);
            this.channel = null;
        }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityBinding activityPluginBinding) {
        this.activityBinding = activityPluginBinding;
        MethodCallHandler methodCallHandler = this.handler;
        ((ActivityRegistrar) activityPluginBinding).addListener(methodCallHandler);
        this.handler.activity = (HostActivity) ((ActivityRegistrar) activityPluginBinding).activity;
    }
}
