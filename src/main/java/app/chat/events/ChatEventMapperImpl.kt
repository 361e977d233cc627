/*
 * Flattens a chat RequestDTO's source, profile type and profile fields into a string-keyed map and
 * wraps it in a ResponseDTO.
 */
package app.chat.events

class ChatEventMapperImpl : ChatEventMapper {
    @Suppress("UNCHECKED_CAST")
    override fun map(requestDTO: RequestDTO): ResponseDTO {
        val profile = requestDTO.currentProfile
        val source = requestDTO.source
        val profileType = requestDTO.profileType


        return ResponseDTO(
            buildMap<String, Any?> {
                put("Source", source)
                put("profile_type", profileType)
                put("memberlogin", profile.memberlogin)
                put("ImagePathForChat", profile.smallImage)
                // The photo status is stored as its string form, not as the enum.
                put("ImageStatusForChat", profile.photoStatus.toString())
                put("LastOnlineStatus", profile.lastOnlineText)
                put("ChatStatus", profile.chatStatus)
                put("display_name", profile.displayName)
            }.filterValues { it != null } as Map<String, Any>
        )
    }
}
