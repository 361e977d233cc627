// Stand-in for Firebase Performance's FirebasePerformance (com.google.firebase:firebase-perf, not
// served): startTrace starts a named Trace.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private FirebasePerformance() {
    }

    public static Trace startTrace(String traceName) {
        return new Trace(traceName);
    }
}
