/*
 * Single-method contract returning a long time reading, annotated with ClockQualifier.
 */
package app.time;

import qualifiers.ClockQualifier;

public interface NanoClock {
    @ClockQualifier
    long nowNanos();
}
