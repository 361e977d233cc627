// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not served): a named
// measurement that holds its attributes from start until stop. Nothing is reported anywhere.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final long startNanos = System.nanoTime();
    private long stopNanos = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public void putAttribute(String attribute, String value) {
        if (stopNanos < 0) {
            attributes.put(attribute, value);
        }
    }

    public void stop() {
        if (stopNanos < 0) {
            stopNanos = System.nanoTime();
        }
    }
}
