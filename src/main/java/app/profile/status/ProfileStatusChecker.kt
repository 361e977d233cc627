package app.profile.status

import app.member.profile.MemberRepository
import app.profile.fetch.ProfileService
import app.profile.status.ProfileStatusSource.ProfileStatus
import app.network.resource.Success
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import search.properties.Error

/**
 * The search's profile id check. It asks the built profile API (ProfileService's getProfileDetail, the profiles by id)
 * for the profile: the other version's store and answer that it was written for (SearchRepository's getProfileDetail,
 * ProfileDetailResponse) are in no file.
 */
class ProfileStatusChecker(
    private val memberRepository: MemberRepository,
    private val searchRepository: ProfileService
) : ProfileStatusSource {

    /**
     * Set on every checkProfileStatus call. Calling the fetch or dispatch methods first throws
     * UninitializedPropertyAccessException, and overlapping calls replace it.
     */
    lateinit var callback: suspend (ProfileStatus) -> Unit

    override suspend fun checkProfileStatus(
        profileId: String,
        callback: suspend (ProfileStatus) -> Unit
    ) {
        this.callback = callback

        // Check if it's the logged-in user
        if (isLoggedInUser(profileId)) {
            callback(ProfileStatus.ProfileOk)
            return
        }

        // Fetch profile detail
        fetchAndProcessProfile(profileId)
    }

    /**
     * The comparison ignores case, so ids differing only in letter case count as the logged-in
     * user and skip the fetch.
     */
    suspend fun isLoggedInUser(id: String): Boolean {
        val loggedInId = memberRepository.getUsername()
        return loggedInId.equals(id, ignoreCase = true)
    }

    suspend fun fetchAndProcessProfile(id: String) {
        val result = searchRepository.getProfileDetail(memberRepository.getMemberLogin(), id)

        if (result is Success) {
            val response = result.data
            handleResponse(response)
        } else {
            // The message may be null when the failure carries no error body.
            val message = result.error?.error?.message
            callback(ProfileStatus.Error(message))
        }
    }

    /**
     * The built API answers the asked profile under its id, with no status or error block of its own: an answered
     * profile is status "200" and its account's hidden flag is the profile's "profilehidden"; a refusal is not a
     * Success and reports its message above. The branches on the other answer's error block (101, 601) stay, unreached.
     */
    suspend fun handleResponse(response: DataWrapper<Map<String, ProfileResponseModel>>) {
        val profileData = response.data.values.firstOrNull()
        val errorData: Error? = null

        val status = if (profileData != null) "200" else null
        val profileStatus = errorData?.profileId
        val statusValue = errorData?.statusVal
        val statusMessage = errorData?.statusMessage
        // False when no profile was answered.
        val profileHidden = profileData?.account?.hidden == true

        // Branch order matters: a hidden profile with status 200 falls through to the last branch.
        // If nothing matches (e.g. 601 with another profileId), the callback is never called.
        when {
            status == "200" && !profileHidden -> {
                callback(ProfileStatus.ProfileFound(profileData?.account?.memberlogin))
            }

            status == "101" -> {
                dispatchError(profileStatus, statusValue, statusMessage)
            }

            status == "601" && profileStatus.equals("profile_hidden_by_member", ignoreCase = true) -> {
                callback(
                    ProfileStatus.ProfileHiddenByMember(
                        header = errorData?.statusHeader,
                        message = statusMessage
                    )
                )
            }

            profileHidden -> {
                callback(ProfileStatus.ProfileHidden(statusMessage))
            }
        }
    }

    suspend fun dispatchError(
        errorProfileStatus: String?,
        errorStatusValue: String?,
        statusMessage: String?
    ) {
        when {

            // statusVal "98" wins over any profileId value.
            errorStatusValue == "98" -> {
                callback(ProfileStatus.StatusCode98)
            }

            errorProfileStatus.equals("missing_parameter", ignoreCase = true) -> {
                callback(ProfileStatus.MissingParameter)
            }

            errorProfileStatus.equals("invalid_data", ignoreCase = true) -> {
                when (errorStatusValue) {
                    "deactivation_default_reason", "profile_hidden_by_system" -> {
                        callback(ProfileStatus.ProfileHiddenByDefaultOrSystem(statusMessage))
                    }

                    "profile_deactivated_by_member" -> {
                        callback(ProfileStatus.ProfileDeactivatedMyMember(statusMessage))
                    }

                    else -> {
                        // An unrecognised statusVal under invalid_data is reported as
                        // MissingParameter; other profileId values report nothing.
                        callback(ProfileStatus.MissingParameter)
                    }
                }
            }
        }
    }
}
