package app.redirect

import yr1.d0_2
import yr1.l0_2

abstract class BaseUrlResolver(val base64: Base64Codec) : UrlResolver {
    private val trackingKeys = listOf(
        "atact",
        "evt_ref",
        "ml"
    )

    fun normalizeUrl(url: String): String {
        val parsed = l0_2.c(url)
        val queryParams = mutableMapOf<String, String>()
        parsed.h().e { name, values ->
            values.firstOrNull()?.let { queryParams[name] = it }
        }

        trackingKeys.forEach { key ->
            queryParams[key]?.let { queryParams[key] = base64.decode(it) }
        }

        // Drop the original query; the collected parameters are appended below.
        val builder = l0_2.b(parsed)
        builder.s(d0_2.b())
        val normalized = builder.b()

        return buildString {
            append(normalized.toString())
            queryParams.entries.forEachIndexed { index, entry ->
                append(if (index == 0) "?" else "&")
                append("${entry.key}=${entry.value}")
            }
        }
    }
}
