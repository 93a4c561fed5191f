/*
 * Intrinsic-size queries for a layout; only the width queries take a layout direction, and
 * minIntrinsicHeight takes a Placeable instead of an IntrinsicScope.
 */
package app.layout;

import measure.IntrinsicScope;

import metrics.LayoutDirection;
import metrics.Placeable;

public interface MeasurePolicy {
    int maxIntrinsicHeight(IntrinsicScope scope);

    int maxIntrinsicWidth(IntrinsicScope scope, LayoutDirection layoutDirection);

    int minIntrinsicHeight(Placeable placeable);

    int minIntrinsicWidth(IntrinsicScope scope, LayoutDirection layoutDirection);
}
