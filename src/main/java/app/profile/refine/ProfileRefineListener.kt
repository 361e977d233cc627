package app.profile.refine

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator

/**
 * Each call names its profile type, so one listener can serve several types.
 */
interface ProfileRefineListener {

    /**
     * Inform when pagination data changes for the given profile type
     */
    fun onPaginationChanged(profileType: ProfileTypeConstants, paginator: Paginator)
}
