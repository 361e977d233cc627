/*
 * Gives every resolver a shared normalizeUrl. It keeps the first value of each query parameter,
 * Base64-decodes the tracking parameters, and rebuilds the URL with a freshly encoded query and
 * the original fragment.
 */
package app.redirect

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodeURLParameter

abstract class BaseUrlResolver(val base64: Base64Codec) : UrlResolver {
    private val trackingKeys = listOf(
        "atact",
        "evt_ref",
        "ml"
    )

    fun normalizeUrl(url: String): String {
        val parsed = Url(url)
        val queryParams = mutableMapOf<String, String>()
        // Only the first value for each name is kept, so a repeated parameter keeps just its first
        // occurrence.
        parsed.parameters.forEach { name, values ->
            values.firstOrNull()?.let { queryParams[name] = it }
        }

        // Absent keys are skipped, and any key that is present has its value replaced by the
        // decoded text.
        trackingKeys.forEach { key ->
            queryParams[key]?.let { queryParams[key] = base64.decode(it) }
        }

        // Drop the original query; the collected parameters are appended below.
        val builder = URLBuilder(parsed)
        builder.encodedParameters = ParametersBuilder()
        // The fragment is cleared here and reattached at the end, because the query is appended to
        // the built string and must come before the fragment.
        builder.fragment = ""
        val normalized = builder.build()

        return buildString {
            append(normalized.toString())
            queryParams.entries.forEachIndexed { index, entry ->
                append(if (index == 0) "?" else "&")
                append("${entry.key.encodeURLParameter()}=${entry.value.encodeURLParameter()}")
            }
            if (parsed.encodedFragment.isNotEmpty()) {
                append("#")
                append(parsed.encodedFragment)
            }
        }
    }
}
