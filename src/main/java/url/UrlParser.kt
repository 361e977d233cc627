package url

import io.ktor.http.Url

/**
 * A parsed URL's query: query() gives each parameter's values (by name, its first value),
 * queryParameters() each parameter's first value.
 */
class UrlParser private constructor(private val url: Url) {

    class Query(private val values: Map<String, List<String>>) {
        val entries: Set<Map.Entry<String, List<String>>> get() = values.entries

        operator fun get(name: String): String? = values[name]?.firstOrNull()
    }

    fun query(): Query = Query(url.parameters.entries().associate { it.key to it.value })

    fun queryParameters(): Map<String, String> =
        url.parameters.entries().mapNotNull { e -> e.value.firstOrNull()?.let { e.key to it } }.toMap()

    companion object {
        fun parse(url: String): UrlParser = UrlParser(Url(url))
    }
}
