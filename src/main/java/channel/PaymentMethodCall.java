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

    /**
     * When suppressed, list is left unchanged. Otherwise adds {"error":{"code","message","data"}}.
     * Each cast throws ClassCastException if response holds another type.
     */
    public void appendError(final ArrayList list) {
        if(suppressed) {
            return;
        }
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        final HashMap<String, Object> value = new HashMap<String, Object>();
        value.put("code",(String)this.response.errorCode);
        value.put("message",(String)this.response.errorMessage);
        value.put("data",(HashMap)this.response.errorData);
        hashMap.put("error",value);
        list.add(hashMap);
    }

    /**
     * When suppressed, nothing is added; otherwise adds {"result": response.result}.
     */
    public void appendResult(final ArrayList list) {
        if(suppressed) {
            return;
        }
        final HashMap<String, Object> o = new HashMap<String, Object>();
        o.put("result",(Serializable)this.response.result);
        list.add(o);
    }

    @Override
    public ResultSink getDatabaseStatement() {
        return this.response;
    }

    @Override
    public String getMethod() {
        // A missing "method" key gives null.
        return (String)this.arguments.get("method");
    }

    @Override
    public boolean hasTransactionId() {
        // Checks key presence only, so a key mapped to null still counts.
        return this.arguments.containsKey("transactionId");
    }

    @Override
    public boolean isSuppressed() {
        return this.suppressed;
    }
}
