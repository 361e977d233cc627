/*
 * Pairs a push token with its PushService; toString prints both, labelled Token.
 */
package app.notify2

import com.moengage.pushbase.model.PushService

class PushToken(private val pushToken: String, private val service: PushService) {
    override fun toString(): String {
        return "Token(pushToken='$pushToken', service=$service)"
    }
}
