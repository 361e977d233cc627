package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** How a profile card's border is drawn. */
@Serializable
enum class BorderType {
    BOLD,
}
