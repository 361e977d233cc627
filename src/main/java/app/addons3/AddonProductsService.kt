package app.addons3

import app.addons.selection.AddonSelection
import app.network.resource.Resource2

/**
 * Service used to get data about a list of add-on products
 */
interface AddonProductsService {
    /**
     * Used to get the selection data tied to a list of products.
     * @param memberlogin the login to get the page data
     * @param addonProducts the list of add-ons product codes
     *
     * @return the [AddonSelection] wrapped in a [Resource2]
     */
    suspend fun getAddonProducts(
        memberlogin: String,
        addonProducts: List<String>
    ): Resource2<AddonSelection>
}
