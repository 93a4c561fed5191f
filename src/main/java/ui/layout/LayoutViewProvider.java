/*
 * Wraps a ConstraintLayout so it can be supplied wherever a ViewRootProvider is expected,
 * returning the layout itself as the root view.
 */
package ui.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewRootProvider;

public final class LayoutViewProvider implements ViewRootProvider {
    public final ConstraintLayout layout;

    public LayoutViewProvider(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final View getRootView() {
        return this.layout;
    }
}
