/*
 * Fetches batched home counts and reports a ResponseDTO status, and any thrown exception is
 * reported as Error. On success, handleCountsResponse passes the batch to the matches-tab mapper,
 * both count stores and the app-rating launcher. matchesTabSaveFlag is the only state kept across
 * calls, and it marks an instance's first successful save.
 */
package app.rating.di

import app.count.ChatSettings
import app.count.CountValue
import app.count.ProfileCountCache
import app.di.experiments.ResponseMapper
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.Invitations
import com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2.ResponseType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import count.batch.BatchCountResponse
import kotlinx.coroutines.flow.MutableStateFlow
import io.ktor.http.HttpStatusCode

/**
 * countRepository both fetches the batch and receives the invitation counts back through
 * setCounts, so one ChatSettings instance fills both roles.
 */
internal class HomeCountsUseCaseImpl(
    private val countRepository: ChatSettings,
    private val profileListCountRepo: ProfileCountCache,
    private val appRatingLauncher: AppRatingLauncher,
    private val saveMatchesTabCountData: ResponseMapper,
) : HomeCountsUseCase {

    /**
     * Starts true and is cleared after the first mapper call, so only that first call per instance
     * passes true.
     */
    private val matchesTabSaveFlag = MutableStateFlow(value = true)
    override suspend fun fetchCounts(requestDTO: RequestDTO): ResponseDTO {
        return try {
            val result = countRepository.fetchCounts()
            when (result) {
                is SuccessResult -> {
                    handleCountsResponse(result.data)
                    ResponseDTO(responseType = ResponseType.Success)
                }

                is ErrorResult -> {
                    // An error code equal to HttpStatusCode.Unauthorized.value maps to Unauthorized; every other code
                    // maps to Error.
                    if ((result.code) == HttpStatusCode.Unauthorized.value) {
                        ResponseDTO(responseType = ResponseType.Unauthorized)
                    } else {
                        ResponseDTO(responseType = ResponseType.Error)
                    }
                }
            }
        } catch (exception: Exception) {
            // Any Exception from the fetch or the handling steps lands here, so a failing mapper,
            // store or launcher also yields Error even though the counts were fetched.
            exception.printStackTrace()
            ResponseDTO(responseType = ResponseType.Error)
        }
    }



    private fun handleCountsResponse(data: BatchCountResponse) {
        // Runs in this order; an exception in an earlier step skips the later ones, and
        // fetchCounts then reports Error.
        saveMatchesTabCount(data)
        updateCounts(data.invitations)
        triggerAppRatingIfAccepted(data)
    }

    private fun triggerAppRatingIfAccepted(data: BatchCountResponse) {
        // A null anywhere in the chain counts as 0, so the event fires only for at least one new
        // accepted connection; for example, 2 fires, while 0 or null does not.
        if ((data.invitations?.data?.connectAcceptedNew
                ?: 0) >= 1
        ) {
            appRatingLauncher.dispatchEvent(event = AppRatingEvent.AcceptReceived)
        }
    }

    private fun updateCounts(invitations: Invitations?) {
        // If invitations or its data is null, neither store is updated and no count is changed.
        invitations?.data?.let { invitationData ->
            updateProfileListCounts(data = invitationData)
            // Only the five connect counts go here. Photo counts reach profileListCountRepo alone.
            countRepository.setCounts(
                countPairs = listOf(
                    Pair(
                        first = CountType.ConnectPendingNew,
                        second = invitationData.connectPendingNew
                    ),
                    Pair(
                        first = CountType.ConnectPendingTotal,
                        second = invitationData.connectPendingTotal
                    ),
                    Pair(
                        first = CountType.ConnectAcceptedNew,
                        second = invitationData.connectAcceptedNew
                    ),
                    Pair(
                        first = CountType.ConnectAcceptedTotal,
                        second = invitationData.connectAcceptedTotal
                    ),
                    Pair(
                        first = CountType.ConnectFilteredTotal,
                        second = invitationData.connectFilteredTotal
                    )
                ),
                refreshObservers = true
            )
        }
    }

    private fun saveMatchesTabCount(data: BatchCountResponse) {
        // Passes the whole batch and the current flag. The flag is read here before it is cleared
        // below.
        saveMatchesTabCountData.map(
            app.di.experiments.RequestDTO(data, matchesTabSaveFlag.value)
        )
        matchesTabSaveFlag.value = false
    }

    private fun updateProfileListCounts(data: Invitations.Data) {
        // Each call maps one profile type to a total/new pair taken from the invitation data.
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.received_inbox,
            count = CountValue(
                total = data.connectPendingTotal,
                new = data.connectPendingNew
            )
        )
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.accepted_inbox,
            count = CountValue(
                total = data.connectAcceptedTotal,
                new = data.connectAcceptedNew
            )
        )
        // request_inbox takes the photo pending counts, not a connect field.
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.request_inbox,
            count = CountValue(
                total = data.photoPendingTotal,
                new = data.photoPendingNew
            )
        )
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.received_filtered_out,
            count = CountValue(
                total = data.connectFilteredTotal,
                new = data.connectFilteredTotal,
            )
        )
    }
}
