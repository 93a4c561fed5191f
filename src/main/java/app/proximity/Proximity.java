/*
 * Decides whether a sequence of measured items is spread more horizontally than vertically. It
 * takes the absolute x and y gap between each item and the next, combines the gaps with
 * PackedOffset.add, and compares the resulting y with the resulting x.
 */
package app.proximity;

import distance.DistanceUtils;

import geometry.PackedOffset;

import items.MeasuredItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class Proximity {
    public static final boolean isWellSeparated(ArrayList<MeasuredItem> items) {
        // Zero or one item counts as well separated, so every later step sees at least two items
        // and therefore at least one gap.
        if (items.size() < 2) return true;

        List<PackedOffset> allDistances;
        if (items.size() == 0 || items.size() == 1) {
            allDistances = CollectionsKt.emptyList();
        } else {
            ArrayList<PackedOffset> distances = new ArrayList<>();
            allDistances = distances;
            MeasuredItem prev = items.get(0);
            int lastIndex = CollectionsKt.getLastIndex(items);
            int i = 0;
            while (i < lastIndex) {
                i++;
                MeasuredItem curr = items.get(i);
                // For prev at (3, 8) and curr at (7, 2) the packed gap is (4, 6).
                long distance = DistanceUtils.packOffset(
                        Math.abs(PackedOffset.getX(prev.getPosition().getOffset()) - PackedOffset.getX(curr.getPosition().getOffset())),
                        Math.abs(PackedOffset.getY(prev.getPosition().getOffset()) - PackedOffset.getY(curr.getPosition().getOffset())));
                distances.add(new PackedOffset(distance));
                prev = curr;
            }
        }

        long distance;
        if (allDistances.size() == 1) {
            distance = CollectionsKt.first(allDistances).packedValue;
        } else if (allDistances.isEmpty()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        } else {
            PackedOffset accumulator = CollectionsKt.first(allDistances);
            int lastIndex = CollectionsKt.getLastIndex(allDistances);
            for (int i = 1; i <= lastIndex; i++) {
                accumulator = new PackedOffset(PackedOffset.add(accumulator.packedValue, allDistances.get(i).packedValue));
            }

            distance = accumulator.packedValue;
        }

        // True only when the combined vertical gap is strictly smaller than the horizontal one;
        // (20, 5) gives true, equal values give false.
        return PackedOffset.getY(distance) < PackedOffset.getX(distance);
    }
}
