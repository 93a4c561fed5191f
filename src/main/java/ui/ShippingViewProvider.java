/*
 * Keeps one ViewGroup with a kind number and hands it back from getView cast to the type that kind
 * names: 0 FragmentContainerView, 1 TextInputLayout, 2 FormGroupView, 3 ScrollView, anything else
 * SelectShippingMethodWidget. Each cast succeeds only when the object really is that type, else
 * ClassCastException.
 */
package ui;

import widgets.FormGroupView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentContainerView;

import binding.RootProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.SelectShippingMethodWidget;

public final class ShippingViewProvider implements RootProvider {
  public final int kind;

  public final ViewGroup view;

  @Override
  public final View getView() {
    switch (this.kind) {
    case 0: return (FragmentContainerView) this.view;
    case 1: return (TextInputLayout) this.view;
    case 2: return (FormGroupView) this.view;
    case 3: return (ScrollView) this.view;
    // Covers every kind other than 0 to 3, negatives included.
    default: return (SelectShippingMethodWidget) this.view;
    }
  }

  /**
   * kind comes from the caller and must match view's real type; the second group is ignored.
   */
  public ShippingViewProvider(FrameLayout view, ViewGroup ignored, int kind) {
    this.kind = kind;
    this.view = view;
  }

  public ShippingViewProvider(FragmentContainerView container) {
    this.kind = 0;
    this.view = container;
  }

  public ShippingViewProvider(TextInputLayout countryLayout, TextInputLayout nameLayout, TextInputEditText nameEditText) {
    // Kind 1 means getView casts countryLayout as a TextInputLayout, which always matches here.
    this.kind = 1;
    this.view = countryLayout;
  }
}
