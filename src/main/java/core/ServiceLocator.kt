package core

/**
 * Process-wide services the event countdowns use.
 */
class ServiceLocator private constructor() {

    private val clock = Clock()

    fun clock(): Clock = clock

    /**
     * The wall clock, in unix seconds (the unit of the event timestamps).
     */
    class Clock {
        fun currentTime(): Long = System.currentTimeMillis() / 1000
    }

    companion object {
        private val instance = ServiceLocator()

        fun instance(): ServiceLocator = instance
    }
}
