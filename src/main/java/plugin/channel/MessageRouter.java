/*
 * Binds nine named channels on a messenger to one MethodCallHandler, where each channel's index is
 * its position in CHANNELS. register installs one CallDispatchListener per index. The nine
 * per-channel static methods pass into call, which hands the index, message and reply to the
 * handler's start. A RuntimeException thrown while starting is answered on the same reply as a
 * list of code, message and null details, and MethodCallHandler answers failed tasks through the
 * same wrapError.
 */
package plugin.channel;

import java.util.Arrays;
import java.util.List;
import messaging.Messenger;
import replies.RefUriBlobData;

/**
 * Puts the handler's nine channels on the messenger and sends each channel's messages to it. A
 * failed call is answered as [code, message, details].
 */
public final class MessageRouter {
    static final String PREFIX = "dev.flutter.pigeon.plugin_channel.MethodCallHandler.";
    /**
     * The order of this array fixes each channel's index: first is 0 and ninth is 8.
     * MethodCallHandler starts index i under request code 300 + i, so reordering the array changes
     * request codes.
     */
    public static final String[] CHANNELS = {
            PREFIX + "first",
            PREFIX + "second",
            PREFIX + "third",
            PREFIX + "fourth",
            PREFIX + "fifth",
            PREFIX + "sixth",
            PREFIX + "seventh",
            PREFIX + "eighth",
            PREFIX + "ninth"
    };

    /**
     * Only static members are used, so no instances are made.
     */
    private MessageRouter() {
    }

    /** A null handler clears the channels. */
    public static void register(Messenger messenger, MethodCallHandler handler) {
        for (int i = 0; i < CHANNELS.length; i++) {
            // A null handler sets each channel's listener to null.
            messenger.setMessageHandler(CHANNELS[i], handler == null ? null : new CallDispatchListener(handler, i));
        }
    }

    /**
     * Each of these methods passes a fixed index to call, which is the channel's position in
     * CHANNELS minus nothing, e.g. second gives 1.
     */
    public static void onFirstChannelMessage(MethodCallHandler handler, Object message, RefUriBlobData reply) {
        call(handler, 0, message, reply);
    }

    public static void onSecondChannelMessage(MethodCallHandler handler, Object message, RefUriBlobData reply) {
        call(handler, 1, message, reply);
    }

    public static void onThirdChannelMessage(MethodCallHandler handler, Object message, RefUriBlobData reply) {
        call(handler, 2, message, reply);
    }

    public static void onFourthChannelMessage(MethodCallHandler handler, Object message, RefUriBlobData reply) {
        call(handler, 3, message, reply);
    }

    public static void onFifthChannelMessage(MethodCallHandler handler, Object message, RefUriBlobData reply) {
        call(handler, 4, message, reply);
    }

    public static void onSixthChannelMessage(MethodCallHandler handler, Object message, RefUriBlobData reply) {
        call(handler, 5, message, reply);
    }

    public static void onSeventhChannelMessage(MethodCallHandler handler, Object message, RefUriBlobData reply) {
        call(handler, 6, message, reply);
    }

    public static void onEighthChannelMessage(MethodCallHandler handler, Object message, RefUriBlobData reply) {
        call(handler, 7, message, reply);
    }

    public static void onNinthChannelMessage(MethodCallHandler handler, Object message, RefUriBlobData reply) {
        call(handler, 8, message, reply);
    }

    /**
     * Only RuntimeException is caught. It turns into an error reply instead of escaping the
     * listener: for example, start's PluginException when there is no activity, or a cast failure
     * when the message is not a list with a string first.
     */
    private static void call(MethodCallHandler handler, int channel, Object message, RefUriBlobData reply) {
        try {
            handler.start(channel, message, reply);
        } catch (RuntimeException e) {
            reply.reply(wrapError(e));
        }
    }

    static List<Object> wrapError(Exception e) {
        // A PluginException supplies its own code, and any other exception supplies its simple
        // class name. For example, a ClassCastException gives the code ClassCastException.
        String code = e instanceof PluginException ? ((PluginException) e).code : e.getClass().getSimpleName();
        // Details are null. The message is null when the exception carries none.
        return Arrays.asList(code, e.getMessage(), null);
    }
}
