package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.main.postLaunchSetup.model.PostLaunchAppData
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse

interface IBatchApi {

    //todo hide this and make it private
    companion object {
        /**
         * The {memberlogin} placeholder must be filled with the member's login on each call.
         */
        const val API_BATCH_MY_ZALVARA = "/api/batch/{memberlogin}"
    }

    /**
     * Describes one sub-request inside a batch call: its HTTP method, query parameters and
     * relative URL. Callers pass these in maps keyed by name.
     */
    interface BatchItem {
        val method: String
        val query: Map<String, String>
        val relative_url: String
    }

    /**
     * Performs network call to fetch filtered profile based on user history
     *
     * @param memberlogin required to fetch user history and filter profile
     * @param batchItems  filter params
     *
     */
    fun fetchFilteredProfileById(
        memberlogin: String,
        batchItems: Map<String, BatchItem>
    ): Resource<RecentChatProfileBatchResponse>

    /**
     * extraHeaders are sent in addition to the usual request headers.
     */
    fun fetchPostLaunchBatchApi(
        memberLogin: String,
        batchItems: Map<String, BatchItem>,
        extraHeaders: Map<String, String>
    ): Resource<PostLaunchAppData>

    /**
     * provides API interface to be consumed for batch
     *
     * Can be used to merge API's at network call level
     *
     */

    /**
     * Fetch the members based on member login and applies filters on top of them.
     *
     * Some of the filters are, get the profile if not rejected by me, paid, etc
     *
     * API Authentication info : memberlogin
     */

    fun fetchMyZalvaraBatchApi1(
        memberlogin: String,
        batchItems: Map<String, BatchItem>
    ): Resource<MemberAndAppData>

    /**
     *  Api which requires us to fire auth information for the user to login/register.
     *
     */

    fun launchBatch(
        memberlogin: String,
        autoLoginToken: String?,
        isFromReg: Boolean
    ): Resource<GenericData<LaunchBatchResponse>>

    /**
     * Uses CountBatch rather than a BatchItem map.
     */
    fun fetchCount(
        memberlogin: String,
        countBatch: CountBatch
    ): Resource<CountResponseModel>
}
