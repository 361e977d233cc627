package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The "display_message" block of a profile answer (ProfileResponseModel). No built reader takes a field of it yet; the profile-page sections that do (ImageTextSectionMapper) are listed.
 */
@Serializable
class DisplayMessage
