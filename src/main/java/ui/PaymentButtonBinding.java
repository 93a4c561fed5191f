/*
 * Holds references to a payment button layout: its root, a container, a wallet PayButton and a
 * primary button, with the root as the view reported to callers.
 */
package ui;

import sheet.ButtonRootView;

import android.view.View;
import android.widget.RelativeLayout;

import binding.RootProvider;

import com.google.android.gms.wallet.button.PayButton;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class PaymentButtonBinding implements RootProvider {
  public final ButtonRootView root;
  public final RelativeLayout container;
  public final PayButton payButton;
  public final PrimaryButton primaryButton;

  public PaymentButtonBinding(ButtonRootView root,
      RelativeLayout container,
      PayButton payButton,
      PrimaryButton primaryButton) {
    this.root = root;
    this.container = container;
    this.payButton = payButton;
    this.primaryButton = primaryButton;
  }

  @Override
  public View getView() {
    return root;
  }
}
