/*
 * Domain form of a refine request's answer: its search facets.
 */
package com.zalvara.kmm.engagement.refine.data.repository.model

data class GetRefineResponse(val search: Search)
