/*
 * An unchecked exception that carries a string code alongside its message.
 */
package plugin.channel;

public final class PluginException extends RuntimeException {
    public final String code;

    public PluginException(String code, String message) {
        super(message);
        this.code = code;
    }
}
