/*
 * Keeps a single Runnable, fixed at construction, in a public final field.
 */
package channel;

public final class RunnableHolder
{
    public final Runnable action;
    
    public RunnableHolder(final Runnable action) {
        this.action = action;
    }
}
