package app.payment.keyboard

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Default implementation that creates a timestamp from the provided time and zone.
 */
class DefaultStateProvider : StateProvider {
    /**
     * The expression is evaluated again on every call, and nothing is cached here.
     */
    override fun createState(): LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
}
