/*
 * Callback that runs a replenish animation from the limit, remaining time and exhausted-animation
 * flag, then calls onFinished.
 */
package app.premium2

fun interface ReplenishListener {
    fun showReplenishAnimation(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit,
    )
}
