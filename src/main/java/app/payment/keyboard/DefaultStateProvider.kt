package app.payment.keyboard

import st1.a_2
import st1.n_2
import st1.r_2
import st1.s_2

/**
 * Default implementation that creates a timestamp from the provided time and zone.
 */
class DefaultStateProvider : StateProvider {
    /**
     * The expression is evaluated again on every call, and nothing is cached here.
     */
    override fun createState(): n_2 = s_2.b(a_2.a.a(), r_2.Companion.a())
}
