package app.addons3

import app.network.resource.Resource2
import com.zalvara.kmm.rest_api.payments.models.AddonsProducts

/**
 * Overrides inherit the defaults of isPMP and pmpPageName and may not restate them. Callers that
 * omit them pass false and null.
 */
interface AddonsService {
    /**
     * Used to get the addons page data like addons, profile boosters and the addons related services.
     * @param memberLogin the login to get the page data
     * @param options add-ons' page options
     *
     * @return the [AddonsProducts] wrapped in a [Resource2]
     */
    suspend fun getAddons(
        memberLogin: String,
        options: Map<String, String>,
        isPMP: Boolean = false,
        pmpPageName: String? = null
    ): Resource2<AddonsProducts>
}
