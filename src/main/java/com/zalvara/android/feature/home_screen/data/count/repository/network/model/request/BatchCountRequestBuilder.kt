package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

import app.requestpaths.RequestUrl
import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.home_screen.data.count.repository.network.CountQueryType

/** One count's query: its type (for the types that take one) and the properties its setters put. */
class QueryModel<T : CountQueryType>(val queryType: T) {
    val params = LinkedHashMap<String, Any>()

    fun applyCountType(block: QueryModel<T>.() -> Unit) {
        if (queryType is QueryModelWithTypeProperty) params["type"] = queryType.type
        block()
    }
}

/** One request of the batch: method, path and query. */
class CountRequestBuilder<T : CountQueryType>(val queryType: T) {
    var method: String = "get"
    var relativeURL: RequestUrl? = null
    var queryModel: (QueryModel<T>.() -> Unit)? = null

    fun build() = CountBatchRequestModel.Item(method, relativeURL?.path, QueryModel(queryType).apply { queryModel?.invoke(this) }.params)
}

/** The home screen's batch of counts, each request under the name its answer comes back with. */
class BatchCountRequestBuilder(private val requests: BatchCountRequestBuilder.() -> Unit) {
    private val items = LinkedHashMap<String, CountBatchRequestModel.Item>()

    fun <T : CountQueryType> buildRequest(queryType: T, block: CountRequestBuilder<T>.() -> Unit) {
        items[name(queryType)] = CountRequestBuilder(queryType).apply(block).build()
    }

    fun build(): CountBatchRequestModel {
        items.clear()
        requests()
        return CountBatchRequestModel(LinkedHashMap(items))
    }

    // The query setters: each takes only a query whose type has the property.
    /** Viewed "Y" or "N", as the search counts take it. */
    fun <T> setViewed(query: QueryModel<T>, viewed: Boolean) where T : CountQueryType, T : QueryModelWithViewedProperty {
        query.params["viewed"] = if (viewed) "Y" else "N"
    }

    fun <T> setResultOptions(query: QueryModel<T>, vararg fieldSets: ResultOptionsFieldSets)
            where T : CountQueryType, T : QueryModelWithResultOptionsProperty {
        query.params["result_options"] = "{\"fieldset\":[" + fieldSets.joinToString(",") { "\"${it.value}\"" } + "]}"
    }

    fun <T> addFieldSets(query: QueryModel<T>, vararg fieldSets: String) where T : CountQueryType, T : QueryModelWithFieldSetListProperty {
        query.params["fieldset"] = fieldSets.toList()
    }

    fun <T> addFieldSetString(query: QueryModel<T>, fieldSet: ResultOptionsFieldSets) where T : CountQueryType, T : QueryModelWithFieldSetProperty {
        query.params["fieldset"] = fieldSet.value
    }

    fun <T> setMode(query: QueryModel<T>, mode: String) where T : CountQueryType, T : QueryModelWithModeProperty {
        query.params["mode"] = mode
    }

    fun <T> setSort(query: QueryModel<T>, sort: String) where T : CountQueryType, T : QueryModelWithSortProperty {
        query.params["sort"] = sort
    }

    fun <T> setPreferredSelection(query: QueryModel<T>, selection: String) where T : CountQueryType, T : QueryModelWithPreferredSelectionProperty {
        query.params["preferred_selection"] = selection
    }

    fun <T> setDaysLimit(query: QueryModel<T>, days: String) where T : CountQueryType, T : QueryModelWithDaysLimit {
        query.params["days_limit"] = days
    }

    /** The answer's names (CountResponseModelV2); no file names the requests' own. */
    private fun name(type: CountQueryType): String = when (type) {
        CountQueryType.Broader -> "broader_unviewed"
        CountQueryType.BroaderSecond -> "broader_viewed"
        CountQueryType.DiscoveryNewlyJoined -> "discovery_newly_joined_unviewed"
        CountQueryType.DiscoveryRecentVisitors -> "discovery_recent_visitors_unviewed"
        CountQueryType.DiscoveryPremium -> "discovery_premium_unviewed"
        CountQueryType.Blocked -> "blocked_members"
        CountQueryType.Ignored -> "ignored_members"
        CountQueryType.Invitations2 -> "invitations"
        else -> type.type.replace('-', '_').let { if (it == "shortlisted") "shortlist" else it }
    }
}

/** The batch body: each named request's method, relative_url and query. */
class CountBatchRequestModel(requests: Map<String, Item>) : LinkedHashMap<String, CountBatchRequestModel.Item>(requests) {
    class Item(
        @SerializedName("method") val method: String,
        @SerializedName("relative_url") val relativeUrl: String?,
        @SerializedName("query") val query: Map<String, Any>,
    )
}
