package com.zalvara.android.utils

import android.net.Uri

object QueryBuilder {
    /** The URL's query parameters, decoded, by name; a name given twice keeps its first value. */
    fun queryToMap(url: String): Map<String, String> {
        val uri = Uri.parse(url)
        return uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    }
}
