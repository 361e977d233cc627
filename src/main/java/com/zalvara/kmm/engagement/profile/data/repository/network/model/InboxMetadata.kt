package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** The inbox details kept with a cached profile; no caller reads its fields. */
@Serializable
class InboxMetadata
