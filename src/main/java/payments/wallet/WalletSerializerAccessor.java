/*
 * Returns the same shared wallet serializer instance on every call.
 */
package payments.wallet;

import serial.Serializer;

public final class WalletSerializerAccessor {
    public final Serializer serializer() {
        return WalletSerializer.INSTANCE;
    }
}
