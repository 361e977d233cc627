package time

import java.time.Clock
import java.time.Instant

/**
 * The device's current time for the astro module's coupon and banner limits.
 */
object TimeProvider {
    fun clock(): Clock = Clock.systemDefaultZone()

    fun now(): Instant = clock().instant()
}
