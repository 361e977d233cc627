// Stand-in for Firebase Performance's Clock (com.google.firebase:firebase-perf, not served): hands
// out the current time as a Timer.
package com.google.firebase.perf.util;

public class Clock {
    public Timer getTime() {
        return new Timer();
    }
}
