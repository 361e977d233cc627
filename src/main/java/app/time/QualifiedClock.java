/*
 * Like Clock, a single long-returning now(), but tagged with ClockQualifier.
 */
package app.time;

import qualifiers.ClockQualifier;

public interface QualifiedClock {
    @ClockQualifier
    long now();
}
