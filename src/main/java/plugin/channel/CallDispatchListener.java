/*
 * Sends an incoming channel message and its reply callback to one of nine MessageRouter entry
 * points. The entry point is chosen by the integer kind fixed at construction, so one class stands
 * in for several handlers. Each instance keeps its handler and kind unchanged.
 */
package plugin.channel;

import messaging.MessageHandler;
import replies.RefUriBlobData;

public final class CallDispatchListener implements MessageHandler {
    /**
     * Selects the router entry. Values 0 through 7 go to the first eight entries, and any other
     * value, including a negative one, goes to the ninth.
     */
    public final int kind;
    public final MethodCallHandler handler;

    public CallDispatchListener(MethodCallHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void handle(Object message, RefUriBlobData reply) {
        // For example, kind 3 calls onFourthChannelMessage and kind 42 falls through to
        // onNinthChannelMessage.
        switch (this.kind) {
            case 0:
                MessageRouter.onFirstChannelMessage(handler, message, reply);
                return;
            case 1:
                MessageRouter.onSecondChannelMessage(handler, message, reply);
                return;
            case 2:
                MessageRouter.onThirdChannelMessage(handler, message, reply);
                return;
            case 3:
                MessageRouter.onFourthChannelMessage(handler, message, reply);
                return;
            case 4:
                MessageRouter.onFifthChannelMessage(handler, message, reply);
                return;
            case 5:
                MessageRouter.onSixthChannelMessage(handler, message, reply);
                return;
            case 6:
                MessageRouter.onSeventhChannelMessage(handler, message, reply);
                return;
            case 7:
                MessageRouter.onEighthChannelMessage(handler, message, reply);
                return;
            default:
                MessageRouter.onNinthChannelMessage(handler, message, reply);
                return;
        }
    }
}
