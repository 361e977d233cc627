/*
 * Records the local date-time once, at construction, and can reinterpret that same wall-clock
 * value in a given time zone.
 */
package app.util4;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

public class CreationClock {
    // Captured once, when the instance is created.
    private final LocalDateTime createdAt = LocalDateTime.now();

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    public ZonedDateTime getCreatedAtIn(TimeZone tz) {
        // atZone attaches tz to the stored wall-clock value without shifting it; for example,
        // 10:00 with a UTC+2 zone gives 10:00+02:00.
        return getCreatedAt().atZone(tz.toZoneId());
    }
}
