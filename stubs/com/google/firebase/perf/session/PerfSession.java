// Stand-in for Firebase Performance's PerfSession (com.google.firebase:firebase-perf, not served):
// a session with the time it started.
package com.google.firebase.perf.session;

import com.google.firebase.perf.util.Timer;

public class PerfSession {
    private final Timer timer = new Timer();

    public Timer getTimer() {
        return timer;
    }
}
