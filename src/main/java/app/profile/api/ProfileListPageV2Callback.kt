/*
 * Adapts the V2 list page response to the ProfileListPage shape, so callers receive the same
 * result type as the non-V2 list callback.
 */
package app.profile.api

import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfileListPageV2

import retrofit2.Call
import retrofit2.Response

class ProfileListPageV2Callback(call: Call<ProfileListPageV2>) : NetworkHandlerCustom<ProfileListPageV2, ProfileListPage>(call) {
    override fun onSuccess(data: Response<ProfileListPageV2>?) {
        // A missing body skips the conversion entirely and yields a null success value rather than
        // an error.
        val profileListPageV2 = data?.body()?.toProfileListPage()
        response = Resource.success(profileListPageV2)
    }
}
