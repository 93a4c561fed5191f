/*
 * Keeps one ViewGroup along with a kind number, and getView returns that group cast to the type
 * the kind picks: 0 FragmentContainerView, 1 BrandZoneView, 2 ChallengeZoneView, 3 ScrollView, 4
 * CardBrandView, anything else FrameLayout. The constructors differ only in which group they store
 * and which kind they set; the cast throws ClassCastException unless the stored object really is
 * that type.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentContainerView;

import binding.RootProvider;

import com.stripe.android.stripe3ds2.views.BrandZoneView;
import com.stripe.android.stripe3ds2.views.ChallengeZoneView;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.stripe3ds2.views.ThreeDS2HeaderTextView;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;
import com.stripe.android.view.CardBrandView;

public final class ThreeDsViewProvider implements RootProvider {
  public final int kind;

  public final ViewGroup view;

  /**
   * Only the group and the kind are kept; the two views are ignored.
   */
  public ThreeDsViewProvider(ViewGroup view, View ignored, View ignored2, int kind) {
    this.kind = kind;
    this.view = view;
  }

  // kind selects the view type the held group is returned as
  @Override
  public final View getView() {
    switch (this.kind) {
    case 0: return (FragmentContainerView) this.view;
    case 1: return (BrandZoneView) this.view;
    case 2: return (ChallengeZoneView) this.view;
    case 3: return (ScrollView) this.view;
    case 4: return (CardBrandView) this.view;
    // Every kind outside 0 to 4 lands here; for example a FrameLayout stored with kind 5 comes
    // back unchanged as a FrameLayout.
    default: return (FrameLayout) this.view;
    }
  }

  /**
   * The caller-given kind must match the real type of view; the second group is ignored.
   */
  public ThreeDsViewProvider(FrameLayout view, ViewGroup ignored, int kind) {
    this.kind = kind;
    this.view = view;
  }

  public ThreeDsViewProvider(FragmentContainerView container) {
    this.kind = 0;
    this.view = container;
  }

  public ThreeDsViewProvider(ChallengeZoneView stripe3ds2ChallengeZoneView, FrameLayout stripe3ds2ChallengeView, ThreeDS2HeaderTextView stripe3ds2Toolbar, ThreeDS2TextView screenSmall, ThreeDS2Button continueButton, ThreeDS2Button cancelButton, RadioButton continueRadioButton, RadioGroup continueRadioGroup, RadioButton resendRadioButton, ThreeDS2TextView infoTextView) {
    // Kind 2 matches the ChallengeZoneView case, so the cast always succeeds for this constructor.
    this.kind = 2;
    this.view = stripe3ds2ChallengeZoneView;
  }
}
