/*
 * Holds a primary button plus an icon, progress indicator, Compose view and second icon, and
 * reports the primary button itself as the root view.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import binding.RootProvider;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class ProcessingBinding implements RootProvider {
  public final PrimaryButton primaryButton;
  public final ImageView icon;
  public final CircularProgressIndicator progress;
  public final ComposeView compose;

  public final ImageView secondaryIcon;

  public ProcessingBinding(PrimaryButton primaryButton,
      ImageView icon,
      CircularProgressIndicator progress,
      ComposeView compose,
      ImageView secondaryIcon) {
    this.primaryButton = primaryButton;
    this.icon = icon;
    this.progress = progress;
    this.compose = compose;
    this.secondaryIcon = secondaryIcon;
  }

  @Override
  public View getView() {
    // The other four views are not returned here; callers use the public fields for them.
    return primaryButton;
  }
}
