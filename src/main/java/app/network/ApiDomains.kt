/*
 * Bundles five endpoint URL strings into one immutable value.
 */
package app.network

data class ApiDomains(
    val soaUrl: String,
    val uploadFileUrl: String,
    val astroStarApiGatewayUrl: String,
    val zalvaraApiGatewayUrl: String,
    val zendUrl: String,
)
