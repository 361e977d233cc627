package app.data.converters

import kotlinx.serialization.json.Json

// Shared Json instance used by the column converters in this package.
private val json = Json {
    j(true)
    i(true)
    h(true)
    g(false)
    f(true)
    e(true)
}

/**
 * Returns the one instance built above; it is never rebuilt.
 */
fun getJson() = json
