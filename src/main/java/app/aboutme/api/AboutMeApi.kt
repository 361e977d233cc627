package app.aboutme.api

import app.network.payload.ApiPayload
import app.network.resource.Resource2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.AboutMeNetworkModel

/**
 * Provides API functions for AboutMe
 */
interface AboutMeApi {

    /**
     * Fetch template
     *
     * @param memberLogin The member login identifier.
     * @return Resource2<ApiPayload<AboutMeNetworkModel>?>
     */
    suspend fun fetchAboutMeTemplate(memberLogin: String): Resource2<ApiPayload<AboutMeNetworkModel>?>

}
