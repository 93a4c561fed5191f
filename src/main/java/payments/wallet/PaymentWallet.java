/*
 * Lists the supported payment wallets, each with its set of string aliases. A shared companion
 * instance is exposed as a static field.
 */
package payments.wallet;

import java.util.Set;

import companion.PaymentWalletCompanion;
import kotlin.collections.SetsKt;

public enum PaymentWallet {
    ApplePay(SetsKt.setOf("apple_pay")),
    /**
     * GooglePay has two aliases, while every other wallet has one.
     */
    GooglePay(SetsKt.setOf(new String[]{"android_pay", "google"})),
    Masterpass(SetsKt.setOf("masterpass")),
    VisaCheckout(SetsKt.setOf("visa_checkout"));

    public static final PaymentWalletCompanion factory = new PaymentWalletCompanion();
    public final Set<String> aliases;

    private PaymentWallet(Set<String> aliases) {
        this.aliases = aliases;
    }
}
