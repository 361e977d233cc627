/*
 * Counts calls to advance and reports due at count 5 and then at each multiple of 10. Once the
 * count passes the interval on top of the stack, that interval is popped: 5 is popped at count 6
 * and 10 at count 11, after which the default of 10 applies.
 */
package app.throttle

import java.util.Stack

class IntervalThrottle : Throttle {
    /**
     * Starting at -1 makes the first advance reach 0, which isDue never reports.
     */
    private var count = -1
    private val defaultInterval = 10

    private fun currentInterval(): Int =
        if (intervalStack().isNotEmpty()) {
            intervalStack().peek()
        } else {
            defaultInterval
        }

    private val intervals by lazy {
        Stack<Int>().also {
            it.add(defaultInterval)
            it.add(5)
        }
    }

    private fun intervalStack(): Stack<Int> {
        return intervals
    }

    override fun isDue(): Boolean {
        return count != 0 && count % currentInterval() == 0
    }

    override fun advance() {
        count++
        if (count > currentInterval() && intervalStack().isNotEmpty()) {
            intervalStack().pop()
        }
    }
}
