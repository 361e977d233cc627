/*
 * Passes the given scope to the controller's onScopeStarted and returns once that call does.
 */
package app.chat.messaging

import kotlinx.coroutines.CoroutineScope

internal class ViewAttachedHandler(
    private val controller: ConnectCtaController
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        controller.onScopeStarted(scope)
    }
}
