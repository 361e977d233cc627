/*
 * Bundles a profile with the visibility flags, option count, nullable photo request state and
 * premium flag that a profile card uses together.
 */
package app.profile5

import app.engagement.photorequest.PhotoRequestViewState
import app.engagement.photorequest.AlneLixTagVisibility
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

data class ProfileCardDataUIModel(
    val profile: Profile2,
    val profileOptionIconVisible: Boolean,
    val profileOptionCount: Int,
    val photoRequestViewState: PhotoRequestViewState?,
    val isAlneLixSenderSideOnListingsEnabled: Boolean,
    val alneLixTagVisibility: AlneLixTagVisibility,
    val shouldHidePhoto: Boolean,
    val isMemberPremium: Boolean,
)
