/*
 * Contract for loading addons, given query parameters, as a Resource2-wrapped BuyOnlyAddonsResult.
 */
package app.wallet

import app.network.Resource2
import app.payment.model.BuyOnlyAddonsResult

interface AddonsSource {
    suspend fun fetchAddons(queries: Map<String, String>): Resource2<BuyOnlyAddonsResult>
}
