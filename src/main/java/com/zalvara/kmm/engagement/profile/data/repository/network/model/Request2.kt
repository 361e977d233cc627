package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The "request" block of a profile answer (ProfileResponseModel). No built reader takes a field of it yet (ProfileRequestsSectionMapper, listed, reads its counts and types).
 */
@Serializable
class Request2
