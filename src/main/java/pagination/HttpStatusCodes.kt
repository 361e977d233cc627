package pagination

import io.ktor.http.HttpStatusCode

/**
 * The code a cache's state carries before any page or detail has been asked for.
 */
val HttpStatusCode.Companion.DEFAULT: HttpStatusCode
    get() = HttpStatusCode(0, "Default")
