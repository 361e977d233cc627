/*
 * Makes JSON decoding skip keys that the target class does not declare.
 */
package payment.juspay

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurer: (JsonBuilder) -> Unit {
    override operator fun invoke(receiver: JsonBuilder) {
        receiver.ignoreUnknownKeys = true
    }
}
