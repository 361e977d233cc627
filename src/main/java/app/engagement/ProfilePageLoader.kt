/*
 * Fetches profile lists from ProfileService, choosing the service call by whether a type is an
 * inbox, a received-or-deleted state, or neither. loadProfilePage routes one request: a
 * caller-supplied PageData is passed straight through, while without one a filtered type borrows
 * the first page of its parent inbox from PageState. loadAllTypePages runs one unsorted, unpaged
 * loadProfilePage call per type concurrently and collects the results by type.
 */
package app.engagement

import app.engagement.model.PageData
import app.network.resource.Resource2
import app.network.resource.Unsuccessful
import app.profile.fetch.ProfileService
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ProfilePageLoader(
    private val iProfileApi: ProfileService,
    private val pageRepo: PageState
) {
    // Maps a filtered profile type to the first page of its parent inbox
    private fun getInboxPageRequest(profileType: ProfileTypeConstants): PageData? {
        // Types not listed here, including the parent inbox types themselves, fall to null, which
        // loadProfilePage turns into an Unsuccessful result.
        return when (profileType) {
            ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_matching,
            ProfileTypeConstants.received_with_photo,
            ProfileTypeConstants.received_phone_verified,
            ProfileTypeConstants.received_online,
            ProfileTypeConstants.received_blue_tick -> {
                // For example, received_online asks PageState for page 1 of received_inbox, not
                // for a page of its own.
                pageRepo.getPageRequest(
                    ProfileTypeConstants.received_inbox, 1
                )
            }

            ProfileTypeConstants.sent_viewed_by_profile, ProfileTypeConstants.sent_unviewed_by_profile -> {
                pageRepo.getPageRequest(ProfileTypeConstants.sent_inbox, 1)
            }

            ProfileTypeConstants.deleted,
            ProfileTypeConstants.deleted_by_profile,
            ProfileTypeConstants.deleted_by_member -> {
                pageRepo.getPageRequest(ProfileTypeConstants.deleted_inbox, 1)
            }

            ProfileTypeConstants.request_accepted_phone,
            ProfileTypeConstants.request_accepted_photo -> {
                pageRepo.getPageRequest(ProfileTypeConstants.request_accepted, 1)
            }

            else -> {
                null
            }
        }
    }

    suspend fun loadAllTypePages(
        memberLogin: String,
        profileTypeList: List<ProfileTypeConstants>
    ) : Map<ProfileTypeConstants, Resource2<ProfileListResponse>> = coroutineScope {
        // Each type runs in its own child coroutine of coroutineScope, so a failure in one cancels
        // the rest and is rethrown here. An empty list gives an empty map, and a repeated type
        // keeps only its last result.
        profileTypeList.map { profileType ->
            async {
                profileType to loadProfilePage(memberLogin, profileType, null, null)
            }
        }.awaitAll().toMap()
    }

    suspend fun loadProfilePage(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PageData?
    ) : Resource2<ProfileListResponse> {
        // A given page skips the parent-inbox lookup, so the same PageData is used for both inbox
        // and received-or-deleted types.
        if(pagingData!= null){
            return when{
                isInbox(profileType) -> {
                    iProfileApi.getSortedPagedProfiles(memberLogin, profileType, sort, pagingData)
                }
                isReceivedOrDeletedState(profileType) -> {
                    iProfileApi.getSortedPagedResults(memberLogin, profileType, sort, pagingData)
                }
                else -> Unsuccessful(statusCode = 401,
                                    errorMessage = "Something went wrong")
            }
        }else {
            // With no page, inbox types use the unpaged call, while filtered types send the first
            // page of their parent inbox.
            return when {
                isInbox(profileType) -> {
                    iProfileApi.getSortedProfiles(memberLogin, profileType, sort)
                }

                isReceivedOrDeletedState(profileType) -> {
                    val pageRequest = getInboxPageRequest(profileType)
                    if (pageRequest != null) {
                        iProfileApi.getSortedPagedResults(
                            memberLogin, profileType, sort, pageRequest
                        )
                    } else {
                        Unsuccessful(statusCode = 401, errorMessage = "Something went wrong")
                    }
                }

                else -> {
                    // Types that are neither an inbox nor a received-or-deleted state never reach
                    // the service and get this 401 result.
                    Unsuccessful(statusCode = 401, errorMessage = "Something went wrong")
                }
            }
        }
    }
}
