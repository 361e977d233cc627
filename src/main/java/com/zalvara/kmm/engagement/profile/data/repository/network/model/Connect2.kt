package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The "connect" block of a profile answer (ProfileResponseModel). No built reader takes a field of it yet (ImageTextSectionMapper, listed, reads its status).
 */
@Serializable
class Connect2
