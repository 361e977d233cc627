package timer

import java.util.concurrent.TimeUnit

/** Splits a countdown's millis into the whole minutes and the seconds past them (3 min 7 s gives 3 and 7). */
class CountdownHelper {
    fun minutes(millis: Long): Long = TimeUnit.MILLISECONDS.toMinutes(millis)
    fun seconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
}
