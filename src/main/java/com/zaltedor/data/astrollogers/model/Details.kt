package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable

/**
 * A teldetra's profile, stored as JSON in the Teldetra row's details column. An empty code means
 * no profile has been loaded.
 */
@Serializable
data class Details(
    val id: String = "",
    val code: String = "",
    val name: String = "",
    val phone: String = "",
    val expertise: Expertise = Expertise()
)
