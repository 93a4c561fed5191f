package app.video;

import java.util.Arrays;

/**
 * Tracks inter-frame timestamp deltas and reports whether recent frames arrive at a steady cadence.
 *
 * <p>Each delta is compared with the delta between the first two frames; whether it was
 * irregular is remembered for the last {@link #WINDOW_SIZE} frames in a ring of flags.
 */
public final class JitterTracker {

    /** Sliding window size: the number of recent frames whose outcome is remembered. */
    private static final int WINDOW_SIZE = 15;

    /** Largest difference from the reference delta that still counts as steady. */
    private static final long DELTA_TOLERANCE_US = 1000000;

    /** Whether each slot of the window holds an irregular frame. */
    public final boolean[] outlierWindow = new boolean[WINDOW_SIZE];

    /** Number of frames recorded in total. */
    public long frameCount;
    /** Number of frames whose delta was close to the reference delta. */
    public long validCount;
    /** Sum of the reference delta and of all deltas close to it. */
    public long deltaSum;
    /** Count of irregular frames in the current window. */
    public int outlierCount;

    /** The timestamp of the first frame (needed to compute the first delta). */
    public long firstTimestamp;
    /** The most recent timestamp (needed to compute the next delta). */
    public long lastTimestamp;
    /** The delta between the first two frames, used as the reference. */
    public long referenceDelta;

    /**
     * Returns true if we have enough samples and the recent window looks steady.
     */
    public final boolean isSteady() {
        // Needs at least 16 samples before it can report steady, even when no frame was irregular.
        return frameCount > WINDOW_SIZE && outlierCount == 0;
    }

    /**
     * Record a frame timestamp and update the sliding window.
     *
     * @param presentationTimeUs the frame's timestamp.
     */
    public final void addSample(long presentationTimeUs) {
        if (frameCount == 0) {
            firstTimestamp = presentationTimeUs;
            frameCount = 1;
            lastTimestamp = presentationTimeUs;
            return;
        }

        if (frameCount == 1) {
            // The first delta becomes the fixed reference. Later deltas are compared with it but
            // never replace it.
            long delta = presentationTimeUs - firstTimestamp;
            deltaSum = delta;
            referenceDelta = delta;
            frameCount = 2;
            validCount = 1;
            lastTimestamp = presentationTimeUs;
            return;
        }

        long delta = presentationTimeUs - lastTimestamp;
        // Slots cycle with frameCount. The first compared frame has frameCount 2, so it uses slot
        // 2, and slots wrap to 0 after 14.
        int windowIndex = (int) (frameCount % WINDOW_SIZE);

        // Check if this delta is close to the reference delta.
        long absDeltaFromReference = Math.abs(delta - referenceDelta);
        // With microsecond input the tolerance is one second. For example, a reference of 33333
        // and a delta of 1100000 differ by 1066667, which counts as an outlier.
        boolean isValid = absDeltaFromReference <= DELTA_TOLERANCE_US;
        
        if (isValid) {
            // outlierCount changes only when a slot's flag actually flips, so it always equals the
            // number of true slots.
            if (outlierWindow[windowIndex]) {
                outlierWindow[windowIndex] = false;
                outlierCount--;
            }
            validCount++;
            // Only steady deltas are added to deltaSum and validCount.
            deltaSum += delta;
        } else {
            if (!outlierWindow[windowIndex]) {
                outlierWindow[windowIndex] = true;
                outlierCount++;
            }
        }

        frameCount++;
        lastTimestamp = presentationTimeUs;
    }

    /** Resets the tracker to its initial state. */
    public final void reset() {
        // The timestamps and reference delta are left as they are. The next two samples overwrite
        // them before any comparison.
        frameCount = 0;
        validCount = 0;
        deltaSum = 0;
        outlierCount = 0;
        Arrays.fill(outlierWindow, false);
    }
}
