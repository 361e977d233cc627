package com.zalvara.android.data.models.profile.menu

import androidx.lifecycle.LiveData
import app.member.block.ProfileMisuseNetworkModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.zalvara.android.repo.profile.data.ProfileLinkData
import di.factories.TrackingParams

/**
 * The overflow menu of a profile: which entries it shows (UseCase) and the server calls behind them (Repo).
 */
interface IProfileOption {

    interface Repo {
        fun setShortlistable(profileId: String, canShortlist: Boolean)
        fun blockProfile(profileOptionData: ProfileOptionDataHolder, block: Boolean): LiveData<Resource<ProfileOptionData>>
        fun blockProfileSync(profileOptionData: ProfileOptionDataHolder, block: Boolean): Resource<ProfileOptionData>
        fun dontShowAgain(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>>
        fun fetchShareProfileLink(profileId: String): LiveData<Resource<GenericData<ProfileLinkData>>>
        fun reportMisuse(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<GenericData<ProfileMisuseNetworkModel>>>
        fun reportMisuseSync(profileOptionData: ProfileOptionDataHolder): Resource<GenericData<ProfileMisuseNetworkModel>>
        fun shortlistProfile(profileOptionData: ProfileOptionDataHolder, shortlist: Boolean): LiveData<Resource<ProfileOptionData>>
        fun updateReportMisuse(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<Void>>
        fun updateProfileNote(profileId: String, value: String)
        fun reportProfile(profileId: String, value: String, isReported: Boolean)
    }

    interface UseCase {
        fun setOptionMode(optionMode: ProfileOptionsUseCase.OptionMode)
        fun getProfileMenu(profileId: String): LiveData<List<ProfileMenu>>
        /** The result carries the action that was run. */
        fun onProfileMenuOptionClick(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<String>>

        /** A menu entry picked on a profile: its action, with the extras the screen adds. */
        data class ProfileOptionDataHolder(
            val id: String,
            val action: String,
            val data: Map<String, String>? = null,
            val file: List<String>? = null,
            val prinoVan: TrackingParams = TrackingParams(),
        )
    }
}
