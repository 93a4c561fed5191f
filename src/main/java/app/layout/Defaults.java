/*
 * Holds one shared LambdaHolder built around DefaultProvider.INSTANCE, exposed as Default.
 */
package app.layout;

import app.wrapper.LambdaHolder;

public abstract class Defaults {
    public static final LambdaHolder Default = new LambdaHolder(DefaultProvider.INSTANCE);
}
