/*
 * Delivers a profile list page whose search count is taken from the paginator, using the
 * single-type NetworkHandler because the response and result types are the same.
 */
package app.profile.api

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.feature.profile.detail.data.Search

import retrofit2.Call
import retrofit2.Response

class ProfileListPageWithTotalCallback(call: Call<ProfileListPage>) : NetworkHandler<ProfileListPage>(call) {
    override fun onSuccess(data: Response<ProfileListPage>?) {
        // Replaces the search block with one carrying only the paginator's total count
        response = Resource.success(data?.body()?.copy(search = Search(count = data?.body()?.paginator?.totalCount ?: 0)))
    }
}
