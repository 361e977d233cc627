/*
 * Open holder of duration and expiry values, both printed by toString.
 */
package app.widget

open class TimerProperties(val duration:Long, val expiry:Long){

    override fun toString(): String {
        return "TimerProperties(duration=$duration, expiry=$expiry)"
    }
}
