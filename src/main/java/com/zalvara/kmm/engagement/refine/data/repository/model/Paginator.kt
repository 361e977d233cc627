package com.zalvara.kmm.engagement.refine.data.repository.model

/** The paging of a refined search. */
data class Paginator(
    val engine: String?,
    val key: String,
    val page: Int,
    val limitPerPage: Int,
    val totalCount: Int,
    val nextElementCount: Int,
)
