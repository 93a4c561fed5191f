package channel;

/**
 * Answers one method-channel call: a result on success, or a code, message and details on error.
 */
public interface MethodResult
{
    void success(final Object result);
    
    void error(final String code, final String message, final Object details);
}
