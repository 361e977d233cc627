/*
 * Holds a profile-list repository that passes nearly all its dependencies to
 * BaseProfileRepositoryImpl and adds small function objects for the daily recommendations. Given a
 * successful recommendation result, FetchRecommendationsCoroutine joins the recommended profiles
 * into one comma-separated argument and asks ProfileApi for their details. It builds each profile
 * from its Detail-screen sections and stores the list with the reported total. Count updates go to
 * profileListCountRepo, countRepoBackPort or both. The paged-result mappers and suppliers either
 * yield an empty first page or return a list captured when they were built.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import api.ProfileApi
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import count.CountRepositoryBackport
import app.engagement.ProfileCount
import engagement.ProfileCountRepository
import kotlinx.coroutines.CoroutineScope
import pagination.model.PaginatedList2
import app.network.resource.Resource2
import app.network.resource.Success

/**
 * profileApi, profileListCountRepo and countRepoBackPort are kept as properties here, so the
 * nested helpers can reach them through the repository reference they are given.
 */
class ProfileRepositoryImpl(
    context: Context,
    private val memberId: String,
    private val fromModule: String,
    val profileListId: String,
    profileType: String,
    private var profileApi: ProfileApi,
    private val userApi: MemberIdAwareUserApi,
    private val todayNewMatchesApi: TodaysNewMatchApi,
    private val commonApi: CommonApi,
    private val jsonResourceHelper: JsonResourceHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val commonDataUseCase: CommonDataUseCase,
    private val profileListCountRepo: ProfileCountRepository,
    private val currentMemberId: String,
    sortAndFilterRepo: SortAndFilterRepository2,
    profileDataStoreStatusRepo: ProfileDataStoreStatusRepo,
    recentAddedProfileRepo: RecentAddedProfileRepo,
    basicInterestStatusRepo: BasicInterestStatusRepo2,
    private val countRepoBackPort: CountRepositoryBackport,
    private val dataStoreRepository: Zalvara_KmmDataStoreRepository,
) : BaseProfileRepositoryImpl(
    context,
    memberId,
    fromModule,
    profileListId,
    profileType,
    profileApi,
    userApi,
    todayNewMatchesApi,
    commonApi,
    jsonResourceHelper,
    dispatcherProvider,
    commonDataUseCase,
    profileListCountRepo,
    currentMemberId,
    sortAndFilterRepo,
    profileDataStoreStatusRepo,
    recentAddedProfileRepo,
    basicInterestStatusRepo
) {

    /**
     * Pairs the latest details with a Resource2<Unit> status by mapping that status's payload to
     * the details, which yields a Resource2 of details.
     */
    private object DetailsResultFlowTransformer : suspend (
        RenvaNiaDetails?,
        Resource2<Unit>
    ) -> Resource2<RenvaNiaDetails?> {
        override suspend fun invoke(
            details: RenvaNiaDetails?,
            pendingFlow: Resource2<Unit>
        ): Resource2<RenvaNiaDetails?> {
            return pendingFlow.mapSuspend {
                details
            }
        }
    }

    private class DetailsFlowCollector(
        private val profileRepository: ProfileRepositoryImpl
    ) {
        /**
         * Only a Success with non-null data writes counts; any other result is ignored. Both
         * stores get the same total: for example, totalCount 12 becomes ProfileCount(12, 0) under
         * daily_recommendations, and then onCountChanged(12) is called.
         */
        suspend operator fun invoke(result: Resource2<RenvaNiaDetails?>) {
            if (result is Success) {
                result.data?.let {
                    profileRepository.profileListCountRepo
                        .setCount(ProfileTypeConstants.daily_recommendations, ProfileCount(it.totalCount, 0))
                    profileRepository.countRepoBackPort.onCountChanged(it.totalCount)
                }

            }
        }
    }

    class RecommendationIdSaver(
        private val profileRepository: ProfileRepositoryImpl
    ) {
        /**
         * A null details value does nothing. Unlike DetailsFlowCollector, this updates only
         * countRepoBackPort and leaves profileListCountRepo untouched.
         */
        suspend operator fun invoke(details: RenvaNiaDetails?) {
            details?.let {
                profileRepository.countRepoBackPort.onCountChanged(it.totalCount)
            }
        }
    }

    private object RecommendedProfilesExtractor :
        (RenvaNiaDetails?) -> List<RenvaNiaDetails.RecommendedProfile>? {

        override fun invoke(details: RenvaNiaDetails?)
                : List<RenvaNiaDetails.RecommendedProfile>? {
            // A null details value gives null rather than an empty list.
            return details?.recommendedProfiles
        }
    }

    companion object {
        /**
         * Accepts a wrapper and discards it, for call sites that require a callback but have
         * nothing to do with the value.
         */
        private object NoOpDataWrapperConsumer : (DataWrapper<RenvaNiaDetails>) -> Unit {
            override fun invoke(wrapper: DataWrapper<RenvaNiaDetails>) {
            }
        }
    }

    // Loads the full profiles of the recommended members and stores them together with the recommendation count.
    private open class FetchRecommendationsCoroutine(
        private val repository: ProfileRepositoryImpl,
        private val result: Resource2<DataWrapper<RenvaNiaDetails>>,
        private val memberId: String
    ) {
        @Suppress("UNCHECKED_CAST")
        open suspend operator fun invoke(scope: CoroutineScope) {
            // The caller must pass a Success, because any other Resource2 makes this cast throw
            // ClassCastException.
            val details = (result as Success<DataWrapper<RenvaNiaDetails>>).data.data

            // The stored count comes from the server's totalCount, not from how many profiles are
            // fetched below, so the two can differ.
            val size = details.totalCount

            val list = details.recommendedProfiles
            val mapper = RecommendedProfileNameMapper()
            // RecommendedProfileNameMapper turns each profile into a string, and the strings are
            // joined with commas. For example, three profiles give "x,y,z", which is sent as one
            // argument.
            val joinToString = list.joinToString(",", transform = mapper)
            val profileResponse = repository.profileApi.getProfileDetail(
                memberId,
                joinToString
            )

            // For any response other than Success, the stored profiles and counts are left as they
            // were.
            if (profileResponse is Success) {
                val map = profileResponse.data.data

                // The map keys are dropped, and profiles follow the map's entry iteration order.
                // Each profile is built from sections generated for the Detail screen.
                val profiles = map.entries
                    .map { (_, value) ->
                        val sectionResponses = repository.profileSectionFactory
                            .getSections(
                                value,
                                ScreenType.Detail
                            )
                        repository.mapProfileResponse(value, sectionResponses)
                    }

                // With isReplace true and isAppend false, the daily recommendations list is
                // replaced rather than extended, and its count is set to size.
                repository.updateProfileCounts(
                    key = ProfileTypeConstants.daily_recommendations,
                    profiles = profiles,
                    isReplace = true,
                    isAppend = false,
                    hasExceeded = null,
                    profileCount = size
                )
            }
        }
    }

    /**
     * The Initial, Refresh and Append mappers all ignore their input and return an empty page with
     * index 0.
     */
    private class InitialPagedResultMapper :
        (Unit) -> PaginatedList2<String> {
        override fun invoke(unit: Unit)
                : PaginatedList2<String> {
            return PaginatedList2(items = emptyList(), pageIndex = 0)
        }
    }

    /**
     * Returns the list captured at construction for every call, whatever the input.
     */
    private class InitialCapturedPagedResultMapper(
        private val paged: PaginatedList2<String>
    ) : (Unit) -> PaginatedList2<String> {
        override fun invoke(unit: Unit): PaginatedList2<String> {
            return paged
        }
    }

    private class RefreshPagedResultMapper : (Unit) -> PaginatedList2<String> {
        override fun invoke(unit: Unit): PaginatedList2<String> {
            return PaginatedList2(items = emptyList(), pageIndex = 0)
        }
    }

    private class RefreshCapturedPagedResultMapper(
        private val paged: PaginatedList2<String>
    ) : (Unit) -> PaginatedList2<String> {
        override fun invoke(unit: Unit): PaginatedList2<String> {
            return paged
        }
    }

    private class AppendPagedResultMapper : (Unit) -> PaginatedList2<String> {
        override fun invoke(unit: Unit): PaginatedList2<String> {
            return PaginatedList2(items = emptyList(), pageIndex = 0)
        }
    }

    private class AppendCapturedPagedResultMapper(
        private val paged: PaginatedList2<String>
    ) : (Unit) -> PaginatedList2<String> {
        override fun invoke(unit: Unit): PaginatedList2<String> {
            return paged
        }
    }

    /**
     * Like the captured mappers, but it takes no input and always hands back the same captured
     * list.
     */
    private open class InitialPagedResultSupplier(
        private val paged: PaginatedList2<String>
    ) : () -> PaginatedList2<String> {
        override fun invoke(): PaginatedList2<String> = paged
    }

    private open class RefreshPagedResultSupplier(
        private val paged: PaginatedList2<String>
    ) : () -> PaginatedList2<String> {
        override fun invoke(): PaginatedList2<String> = paged
    }

    private open class AppendPagedResultSupplier(
        private val paged: PaginatedList2<String>
    ) : () -> PaginatedList2<String> {
        override fun invoke(): PaginatedList2<String> = paged
    }

    /**
     * Pair-typed variant of the empty mappers, which also returns an empty page at index 0.
     */
    private class EmptyPairPagedResultMapper :
        (Unit) -> PaginatedList2<Pair<String, String>> {
        override fun invoke(unit: Unit): PaginatedList2<Pair<String, String>> {
            return PaginatedList2(items = emptyList(), pageIndex = 0)
        }
    }
}
