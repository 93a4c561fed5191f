/*
 * Row arrangement contract taking sizes, total size, layout direction and positions; spacing
 * defaults to 0.
 */
package app.layout;

import metrics.LayoutDirection;
import metrics.Placeable;

public interface HorizontalArrangement {
    void arrange(Placeable placeablesSum, int totalSize, int[] sizes, LayoutDirection layoutDirection,
                 int[] positions);

    default float getSpacing() {
        return 0;
    }
}
