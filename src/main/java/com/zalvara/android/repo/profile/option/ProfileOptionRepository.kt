/*
 * Defines the profile actions as blocking calls that each return a Resource and take only the
 * profile option or profile id; the member login and headers are left for the implementation to
 * supply.
 */
package com.zalvara.android.repo.profile.option

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileLinkData
import app.member.block.ProfileMisuseNetworkModel
import com.zalvara.android.repo.profile.data.ProfileOption

interface ProfileOptionRepository {

    fun updateMisuse( profileOption: ProfileOption) : Resource<Void>
    fun deleteIntent( profileOption: ProfileOption) : Resource<Void>
    fun createIntent( profileOption: ProfileOption) : Resource<Void>
    fun createMisuse( profileOption: ProfileOption) : Resource<GenericData<ProfileMisuseNetworkModel>>
    fun fetchShareProfileLink( profileId: String): Resource<GenericData<ProfileLinkData>>


}
