/*
 * Wraps an IncomingCall and its CallResult: arguments and the method name are read from the call,
 * while getOperationResult hands out one ResultAdapter built around the CallResult in the
 * constructor.
 */
package channel;

import app.payments.ui.AppUtils;

import channels.CallResult;
import channels.IncomingCall;

import java.util.Map;

import adapters.ResultAdapter;

import org.json.JSONObject;

public final class ChannelMethodCall extends AppUtils
{
    public final IncomingCall call;
    public final ResultAdapter result;

    public ChannelMethodCall(final IncomingCall call, final CallResult callResult) {
        super(26);
        this.result=new ResultAdapter(callResult,9);
        this.call=call;
    }

    @Override
    public Object getArgument(final String key) {
        return this.call.argument(key);
    }

    @Override
    public ResultSink getOperationResult() {
        return this.result;
    }

    @Override
    public String getMethod() {
        return this.call.method;
    }

    @Override
    public boolean hasTransactionId() {
        // Arguments may be absent, a Map or a JSONObject; null gives false, a Map or JSONObject is
        // checked for a transactionId key, and any other type throws ClassCastException.
        final Object arguments = this.call.arguments;
        if (arguments == null) {
            return false;
        }
        if (arguments instanceof Map) {
            return ((Map)arguments).containsKey("transactionId");
        }
        if (!(arguments instanceof JSONObject)) {
            throw new ClassCastException();
        }
        return ((JSONObject)arguments).has("transactionId");
    }
}
