/*
 * Turns a chat failure short code into a user-facing message for a given profile. It loads the
 * profile's name, gender and membership tag from the profile cache and builds a built-in message
 * for known codes. It then asks the error label repository for a formatted message and uses that
 * text whenever it is not blank.
 */
package chat.errors

import app.profile.db.ProfileCache
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.repo.ErrorLabelRepository

class ChatErrorResolverImpl(private val errorLabelRepo: ErrorLabelRepository,
                             private val profileDao: ProfileCache) : ChatErrorResolver {
    override suspend fun resolveMessage(requestDTO: RequestDTO): ResponseDTO {
        val profileId = requestDTO.profileId
        val shortCode = requestDTO.shortCode
        val profileMessage = profileDao.getProfileErrorMessage(profileId)
        val name = profileMessage.displayName
        // Known short codes map to fixed English text with the name filled in, and both
        // limit-exceeded codes share the same text; any other code yields an empty string.
        var message = when (shortCode) {
            "chat_window_member_cancelled" -> "Your chat message could not be sent as you have Cancelled $name's invitation."
            "chat_window_profile_declined" -> "Your chat message could not be sent as $name has Declined your invitation."
            "chat_window_profile_filtered_contacted" -> "Your chat message could not be sent as $name has filtered you from contacting."
            "chat_window_profile_cancelled" -> "Your chat message could not be sent as $name has Cancelled your invitation."
            "chat_window_limit_exceeded_free_request" -> "Invitations limit exceeded! Under our fair usage policy, you cannot send more Invitations today. You can continue to browse and Shortlist Profiles."
            "chat_window_member_blocked" -> "Your chat message could not be sent as you have Blocked $name."
            "chat_window_member_declined" -> "Your chat message could not be sent as you have Declined $name's invitation."
            "chat_window_offline_request" -> "$name went offline. Your message will be delivered when $name comes online."
            "chat_window_same_gender" -> "Messages cannot be sent to same gender"
            "chat_window_limit_exceeded_premium_request" -> "Invitations limit exceeded! Under our fair usage policy, you cannot send more Invitations today. You can continue to browse and Shortlist Profiles."
            else -> ""
        }
        // The built-in message is computed before this call, even when the repository's text ends
        // up being used; the gender string is converted through GenderEnum.getEnum.
        val thcData =
            errorLabelRepo.getFormattedError(
                shortCode,
                name,
                GenderEnum.getEnum(profileMessage.gender),
                profileMessage.membershipTag
            )
        // Fall back to the local message when the label repository has none
        return if (thcData.message.isNullOrBlank()){
            // For an unknown short code with no repository text, the response holds an empty
            // string.
            ResponseDTO(message)
        }else{
            ResponseDTO(thcData.message)
        }
    }
}
