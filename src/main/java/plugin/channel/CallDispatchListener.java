package plugin.channel;

import messaging.MessageHandler;
import replies.RefUriBlobData;

public final class CallDispatchListener implements MessageHandler {
    public final int kind;
    public final MethodCallHandler plugin;

    public CallDispatchListener(MethodCallHandler methodCallHandler, int kind) {
        this.kind = kind;
        this.plugin = methodCallHandler;
    }

    @Override
    public final void handle(Object message, RefUriBlobData reply) {
        MethodCallHandler methodCallHandler = this.plugin;
        switch (this.kind) {
            case 0:
                MessageRouter.onFirstChannelMessage(methodCallHandler, message, reply);
                return;
            case 1:
                MessageRouter.onSecondChannelMessage(methodCallHandler, message, reply);
                return;
            case 2:
                MessageRouter.onThirdChannelMessage(methodCallHandler, message, reply);
                return;
            case 3:
                MessageRouter.onFourthChannelMessage(methodCallHandler, message, reply);
                return;
            case 4:
                MessageRouter.onFifthChannelMessage(methodCallHandler, message, reply);
                return;
            case 5:
                MessageRouter.onSixthChannelMessage(methodCallHandler, message, reply);
                return;
            case 6:
                MessageRouter.onSeventhChannelMessage(methodCallHandler, message, reply);
                return;
            case 7:
                MessageRouter.onEighthChannelMessage(methodCallHandler, message, reply);
                return;
            default:
                MessageRouter.onNinthChannelMessage(methodCallHandler, message, reply);
                return;
        }
    }
}
