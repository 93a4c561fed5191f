package channel;

/**
 * The in-app review request's owner: results of the review screen are delivered on its handler.
 */
public final class ReviewRequester
{
    public final Object handler;
    
    public ReviewRequester(final Object handler) {
        this.handler = handler;
    }
}
