/*
 * Column counterpart of HorizontalArrangement, with no layout direction; spacing defaults to 0.
 */
package app.layout;

import metrics.Placeable;

public interface VerticalArrangement {
    void arrange(Placeable placeablesSum, int totalSize, int[] sizes, int[] positions);

    default float getSpacing() {
        return 0;
    }
}
