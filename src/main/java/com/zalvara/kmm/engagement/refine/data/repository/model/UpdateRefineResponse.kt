/*
 * Domain form of a refine update's answer: facets and paging.
 */
package com.zalvara.kmm.engagement.refine.data.repository.model

data class UpdateRefineResponse(val search: Search, val paginator: Paginator)
