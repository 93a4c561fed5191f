/*
 * Receives a call's outcome: either an error with details or a success value.
 */
package channel;

import java.io.Serializable;
import java.util.HashMap;

public interface ResultSink
{
    void error(final String message, final HashMap<?, ?> details);
    
    void success(final Serializable result);
}
