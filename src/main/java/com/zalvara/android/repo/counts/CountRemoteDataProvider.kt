/*
 * Builds one batched count request for the signed-in member, sends it on an injected dispatcher
 * and passes a successful response to a mapper. loadCounts calls fetchCountResponse, which posts
 * the CountBatch from createCountBatch. A slot in that batch is filled only when the
 * ProfileTypeFilter reports that the requested types include its category. Search slots target the
 * member's searches URL with a count-only query. The inbox slot targets the profile request-count
 * URL with a list of field sets. The member login is read once and reused for every URL.
 */
package com.zalvara.android.repo.counts

import app.auth2.BatchRepository
import com.zalvara.android.data.network.models.request.batch.BatchItem
import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.request.batch.CountQueryModel
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Provider
import profile.counts.CountResponseMapper
import profile.counts.ProfileTypeFilter
import rendatix.AlneLixUseCase

internal class CountRemoteDataProvider(
    val batchApi: BatchRepository,
    val appPreferenceHelper: IPreferenceHelper,
    private val tabCountCollector: CountResponseMapper,
    private val countItemIdentifier: ProfileTypeFilter,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val alneLixUseCase: AlneLixUseCase,
    private val premiumContactViewersExp: Provider<ExperimentBucket>
) {

    /**
     * Read from preferences on first access and then cached for the life of this object, so a
     * login stored later is not picked up.
     */
    val memberLogin: String by lazy { appPreferenceHelper.getMemberLogin() }

    /**
     * The mapper is updated only when the status is SUCCESS and data is non-null; any other result
     * leaves the collected counts untouched, and this path always passes isFirstTime as false.
     */
    suspend fun loadCounts(types: List<ProfileTypeConstants>) {
        val response = fetchCountResponse(types)
        if (response.status == Status.SUCCESS && response.data != null) {
            applyCounts(response.data, false)
        }
    }

    /**
     * withContext runs the batch call on the injected dispatcher and resumes on the caller's
     * context with its result.
     */
    private suspend fun fetchCountResponse(types: List<ProfileTypeConstants>): Resource<CountResponseModel> = withContext(coroutineDispatcher) {
        batchApi.fetchCount(memberLogin, createCountBatch(types))
    }

    /**
     * Each category check adds its slots independently, so with no matching types an empty
     * CountBatch is still sent; recently joined and recently viewed each add a viewed Y and a
     * viewed N item, so asking for both gives four search items.
     */
    private fun createCountBatch(types: List<ProfileTypeConstants>): CountBatch = CountBatch().apply {
        if (countItemIdentifier.isBroaderType(types))
            // Broader counts are requested only for viewed set to Y.
            broader = broaderItem(true)
        if (countItemIdentifier.isNearMeType(types))
            near_me = nearMeItem()
        if (countItemIdentifier.isRecentlyJoinedType(types)) {
            discovery_newly_joined_viewed = newlyJoinedItem(true)
            discovery_newly_joined_unviewed = newlyJoinedItem()
        }
        if (countItemIdentifier.isRecentlyViewedType(types)) {
            discovery_recent_visitors_unviewed = recentVisitorsItem()
            discovery_recent_visitors_viewed = recentVisitorsItem(true)
        }
        if (countItemIdentifier.isInboxType(types))
            invitations = profileCountItem()
        if (countItemIdentifier.isShortlistedType(types))
            shortlist = shortlistedItem()
    }

    private fun applyCounts(responseModel: CountResponseModel, isFirstTime: Boolean) {
        tabCountCollector.update(responseModel, isFirstTime)
    }

    private fun broaderItem(isViewed: Boolean): BatchItem<CountQueryModel> =
        searchCountItem(buildCountQuery(CountType.broader, isViewed))

    private fun newlyJoinedItem(isViewed: Boolean = false): BatchItem<CountQueryModel> =
        searchCountItem(buildCountQuery(CountType.discovery_newly_joined, isViewed))

    private fun recentVisitorsItem(isViewed: Boolean = false): BatchItem<CountQueryModel> =
        searchCountItem(buildCountQuery(CountType.discovery_recent_visitors, isViewed))

    private fun nearMeItem(): BatchItem<CountQueryModel> {
        val query = CountQueryModel().apply {
            // Built by hand rather than through buildCountQuery, with viewed fixed to N; the type
            // string equals the near_me entry name.
            type = "near_me"
            result_options = "{\"fieldset\":[\"count\"]}"
            viewed = "N"
        }
        return searchCountItem(query)
    }

    /**
     * Every search slot uses the same method and relative URL and differs only in its query.
     */
    private fun searchCountItem(countOptions: CountQueryModel): BatchItem<CountQueryModel> = BatchItem<CountQueryModel>().apply {
        method = "get"
        relativeUrl = searchUrl(memberLogin)
        query = countOptions
    }

    fun searchUrl(memberLoginId: String): String = "/searches/${memberLoginId}"

    private fun buildCountQuery(countType: CountType, isViewed: Boolean): CountQueryModel {
        val query = CountQueryModel()
        // The enum name, not its value, is sent; they are identical here, so CountType.broader
        // yields type broader.
        query.type = countType.name
        query.result_options = "{\"fieldset\":[\"count\"]}"
        query.viewed = if (isViewed) "Y" else "N"
        return query
    }

    /**
     * Entry names are what goes into the request, so renaming an entry changes the type sent to
     * the server.
     */
    private enum class CountType(val value: String) {
        preferred("preferred"), near_me("near_me"), broader("broader"),
        discovery_newly_joined("discovery_newly_joined"),
        discovery_recent_visitors("discovery_recent_visitors"), shortlisted("shortlisted"),
        daily_recommendations("daily_recommendations");
    }

    /**
     * The default is evaluated on each call, so the alnelix and experiment checks are re-read
     * for every batch.
     */
    private fun profileCountItem(countOptions: CountQueryModel = buildFieldSetQuery()): BatchItem<CountQueryModel> {
        val batchItem = BatchItem<CountQueryModel>()
        batchItem.method = "get"
        batchItem.relativeUrl = profileCountUrl(memberLogin)
        batchItem.query = countOptions
        return batchItem
    }

    fun profileCountUrl(memberLoginId: String): String = "/profiles/$memberLoginId/requests/count"

    /**
     * Nineteen field sets are always added; the receiver-side flag adds one more and bucket B adds
     * two, so a query carries 19 to 22 field sets.
     */
    fun buildFieldSetQuery(): CountQueryModel = CountQueryModel().apply {
        addFieldSet("connect_pending_new")
        addFieldSet("connect_pending_total")
        addFieldSet("photo_pending_new")
        addFieldSet("photo_pending_total")
        addFieldSet("contact_pending_new")
        addFieldSet("contact_pending_total")
        addFieldSet("photoaccess_pending_new")
        addFieldSet("photoaccess_pending_total")
        addFieldSet("connect_accepted_new")
        addFieldSet("connect_accepted_total")
        addFieldSet("connect_filtered_total")

        addFieldSet("photo_accepted_new")
        addFieldSet("photo_accepted_total")
        addFieldSet("photoaccess_accepted_new")
        addFieldSet("photoaccess_accepted_total")
        addFieldSet("contact_accepted_new")
        addFieldSet("contact_accepted_total")

        addFieldSet("connect_accepted_by_them")
        addFieldSet("connect_accepted_by_me")

        if(alneLixUseCase.isReceiverSideEnabled)
            addFieldSet("super_connect_pending_total")

        // Provider.get() is called on every build, so the bucket is read anew for each batch, and
        // only bucket B adds these fields.
        if(premiumContactViewersExp.get() == ExperimentBucket.B) {
            addFieldSet("contact_viewed_you")
            addFieldSet("contact_viewed_you_new")
        }
    }

    private fun shortlistedItem(): BatchItem<CountQueryModel> {
        val query = CountQueryModel().apply {
            type = CountType.shortlisted.name
            // Shortlist counting uses mode count instead of result_options and sets no viewed
            // flag, unlike the other search slots.
            mode = "count"
        }
        val batchItem = BatchItem<CountQueryModel>()
        batchItem.method = "get"
        batchItem.relativeUrl = searchUrl(memberLogin)
        batchItem.query = query
        return batchItem
    }

}
