/*
 * Reads a call's arguments, method name and flags, and also receives its results.
 */
package channel;

public interface CallAccessor extends ResultSink
{
    Object getArgument(final String key);
    
    String getMethod();
    
    boolean hasTransactionId();
    
    boolean isSuppressed();

    boolean hasNoResult();
}
