/*
 * Passes a profile list page through unchanged: on success the response body, or null when there
 * is none, becomes the success value of the resource.
 */
package app.profile.api

import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileListPage

import retrofit2.Call
import retrofit2.Response

class ProfileListPageCallback(call: Call<ProfileListPage>) : NetworkHandlerCustom<ProfileListPage, ProfileListPage>(call) {
    override fun onSuccess(data: Response<ProfileListPage>?) {
        response = Resource.success(data?.body())
    }
}
