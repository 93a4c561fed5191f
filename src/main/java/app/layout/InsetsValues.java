/*
 * Immutable value of four integer insets, compared, hashed and printed field by field in left,
 * top, right, bottom order.
 */
package app.layout;

import util.StringBuilders;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsValues)) return false;
        InsetsValues insets = (InsetsValues) other;
        if (left != insets.left) return false;
        if (top != insets.top) return false;
        if (right != insets.right) return false;
        return bottom == insets.bottom;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash over the same fields equals compares, so equal insets hash equally;
        // (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = result * 31 + top;
        result = result * 31 + right;
        return result * 31 + bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        // The last field and ')' go to StringBuilders.appendAndClose, whose string is returned.
        return StringBuilders.appendAndClose(sb, bottom, ')');
    }
}
