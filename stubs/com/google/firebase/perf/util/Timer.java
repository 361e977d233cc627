// Stand-in for Firebase Performance's Timer (com.google.firebase:firebase-perf, not served): a
// point in time on the monotonic clock.
package com.google.firebase.perf.util;

public class Timer {
    private final long highResTimeMicros;

    public Timer() {
        this.highResTimeMicros = System.nanoTime() / 1000;
    }

    public long getDurationMicros(Timer end) {
        return end.highResTimeMicros - highResTimeMicros;
    }
}
