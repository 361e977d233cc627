/*
 * Holds a profile's interest lists decoded from JSON. No field has a default, so every key,
 * including the snake_case dress_style and can_speak, must be present for decoding to succeed.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileInterestsAndMore(
    val hobbies: List<String>,
    val interests: List<String>,
    val cuisine: List<String>,
    val music: List<String>,
    val movies: List<String>,
    val reads: List<String>,
    val sports: List<String>,

    @SerialName("dress_style")
    val dressStyle: List<String>,

    @SerialName("can_speak")
    val canSpeak: List<String>,
)
