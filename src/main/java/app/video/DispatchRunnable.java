/*
 * Runnable that delivers one DecoderCounters report through VideoEventDispatcher: kind 0 reports
 * the enable event and any other kind the disable event. The dispatcher and counters are captured
 * at construction so run can execute later.
 */
package app.video;

import playback.DecoderCounters;

public final class DispatchRunnable implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final DecoderCounters counters;
    public final int kind;

    public DispatchRunnable(VideoEventDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoEventDispatcher.enabled(this.dispatcher, this.counters);
                return;
            default:
                VideoEventDispatcher.disabled(this.dispatcher, this.counters);
                return;
        }
    }
}
