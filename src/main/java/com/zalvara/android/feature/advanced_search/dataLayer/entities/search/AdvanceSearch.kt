package com.zalvara.android.feature.advanced_search.dataLayer.entities.search

import com.google.gson.Gson

/**
 * The criteria of an advanced search that profile lists are loaded with: its free text, if any.
 */
class AdvanceSearch(private val allTextOtherInfo: String? = null) {
    fun getAllTextOtherInfo() = allTextOtherInfo

    /** The criteria as the search API's app_criteria field takes them. */
    fun toCriteriaBody(): String = Gson().toJson(this)
}
