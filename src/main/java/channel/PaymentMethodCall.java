/*
 * Represents one payment call whose arguments, including its method name, live in a plain Map,
 * with outcomes collected in a ResultHolder. appendResult or appendError later reads that holder,
 * turns it into a one-entry map and adds it to a caller's list, unless the call is suppressed, in
 * which case nothing is added.
 */
package channel;

import app.payments.ui.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import results.ResultHolder;

public final class PaymentMethodCall extends AppUtils
{
    public final Map arguments;
    public final boolean suppressed;
    public final ResultHolder response;

    public PaymentMethodCall(final Map arguments, final boolean suppressed) {
        super(26);
        this.response=new ResultHolder();
        this.arguments=arguments;
        this.suppressed=suppressed;
    }

    @Override
    public Object getArgument(final String key) {
        return this.arguments.get(key);
    }

    public void appendError(final ArrayList list) {
        if(suppressed) {
            return;
        }
        // Produces {error: {code, message, data}}; code and message are cast to String and data to
        // HashMap, so other types there throw ClassCastException.
        final HashMap<String, Object> entry = new HashMap<String, Object>();
        final HashMap<String, Object> error = new HashMap<String, Object>();
        error.put("code",(String)this.response.errorCode);
        error.put("message",(String)this.response.errorMessage);
        error.put("data",(HashMap)this.response.errorData);
        entry.put("error",error);
        list.add(entry);
    }

    public void appendResult(final ArrayList list) {
        if(suppressed) {
            return;
        }
        final HashMap<String, Object> entry = new HashMap<String, Object>();
        entry.put("result",(Serializable)this.response.result);
        list.add(entry);
    }

    @Override
    public ResultSink getOperationResult() {
        return this.response;
    }

    @Override
    public String getMethod() {
        return (String)this.arguments.get("method");
    }

    @Override
    public boolean hasTransactionId() {
        return this.arguments.containsKey("transactionId");
    }

    @Override
    public boolean isSuppressed() {
        return this.suppressed;
    }
}
