package rendatix

sealed class AlneLixState {
    data class Replenish(val dailyLimit: Int) : AlneLixState() {
        /**
         * Keeps the AlneLix prefix that the data class toString would drop.
         */
        override fun toString(): String {
            return "AlneLixReplenish(dailyLimit=$dailyLimit)"
        }
    }
}
