package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable

@Serializable
data class Expertise(
    val primary: String = "",
    val secondary: List<String> = listOf()
)
