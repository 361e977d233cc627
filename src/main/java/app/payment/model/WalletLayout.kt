package app.payment.model

import kotlinx.serialization.Serializable

/**
 * The revamped wallet's layout. No value is named in the app, so none is known: the lenient
 * decoding of the answers reads any value as absent.
 */
@Serializable
enum class WalletLayout
