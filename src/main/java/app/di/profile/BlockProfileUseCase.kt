/*
 * Blocks a profile by sending a "blocked" option request through the profile option repo. On
 * success it records a tracking event, and when the removal condition accepts the returned profile
 * type it reloads that type's profile data and decrements its cached count. The repo result is
 * returned in every case after modifyData("block"), so a failure passes straight through with no
 * tracking and no cache change.
 */
package app.di.profile

import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.OptionBasedProfileRemovalCondition
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.zalvara.android.tracking.TrackableEvent

import app.count.ProfileCountCache
import app.profile.state2.ProfileDataSource
import app.tracking2.TrackerManager

import di.factories.TrackingParams

class BlockProfileUseCase(
    private val profileOptionRepo: IProfileOption.Repo,
    private val tracker: TrackerManager,
    private val detailRepo: ProfileDataSource,
    private val countRepo: ProfileCountCache,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition
) : BlockProfileContract {

    /**
     * Map.plus lets keys from prinoVan overwrite profile_id, action or event_type on
     * collision.
     */
    private fun trackBlockEvent(profileAction: String, profileId: String, prinoVan: TrackingParams) {
        val params = mapOf(
            "profile_id" to profileId,
            "action" to profileAction,
            "event_type" to TrackableEvent.profile_options.toString(),
        ) + prinoVan.toParamMap()
        tracker.dispatch(params)
    }
    override fun blockProfile(requestDTO: RequestDTO): Resource<String> {

        // profileTypeConstants can be null and is passed on as it is, so the request may not name
        // a profile type.
        val dataModel = ProfileOptionData(
            profileid = requestDTO.profileId,
            type = "blocked",
            profileType = requestDTO.profileTypeConstants
        )

        val result2 = profileOptionRepo.blockProfileSync(
            ProfileOptionDataHolder(
                MetaKey(
                    prinoVan = requestDTO.prinoVan,
                    profileId = requestDTO.profileId,
                    from_action = "block"
                ),
                dataModel
            ),
            true
        )

        // Only a SUCCESS status leads to tracking and cache updates; every other status goes
        // straight to the return.
        if (result2.status == com.evvitix.helpers.arch.Status.SUCCESS) {

            trackBlockEvent(
                "block",
                requestDTO.profileId,
                requestDTO.prinoVan
            )

            // This shadows the request model with the data the repo returned. It is dropped when
            // profileid is null or blank or profileType is null, which is why the non-null
            // assertions below cannot throw.
            val dataModel = result2.data?.takeUnless {
                it.profileid.isNullOrBlank() || it.profileType == null
            }

            dataModel?.let { model ->

                val shouldLoadProfilesInfo = optionBasedProfileRemovalCondition(
                    listing = model.profileType!!,
                    action = "block"
                )

                // The injected condition decides this from the returned listing type together with
                // the "block" action.
                if (shouldLoadProfilesInfo) {
                    // Both updates use the profileType that came back from the repo, not the
                    // request's profileTypeConstants.
                    detailRepo.loadProfileTypes(model.profileid!!, listOf(model.profileType))
                    countRepo.decrementCount(model.profileType)
                }
            }
        }

        // The result is returned whatever its status was, after modifyData("block").
        return result2.modifyData("block")
    }
}
