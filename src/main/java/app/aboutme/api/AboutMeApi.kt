package app.aboutme.api

import com.zalvara.kmm.core.data.network.model.DataWrapper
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
     * @return Resource2<DataWrapper<AboutMeNetworkModel>?>
     */
    suspend fun fetchAboutMeTemplate(memberLogin: String): Resource2<DataWrapper<AboutMeNetworkModel>?>

}
