/*
 * Builds the request path for each endpoint from a member login.
 */
package app.requestpaths

sealed interface RequestUrl {
    val path: String

    data class Inbox(private val memberLogin: String) : RequestUrl {
        /**
         * The path is set once at construction, so Inbox("abc") gives
         * "/profiles/abc/requests/count".
         */
        override val path: String = "/profiles/$memberLogin/requests/count"
    }

    data class Intent(private val memberLogin: String) : RequestUrl {
        override val path: String = "/intents/$memberLogin"
    }

    data class NearMe(private val memberLogin: String) : RequestUrl {
        override val path: String = "/searches/near-me/$memberLogin"
    }

    data class Search(private val memberLogin: String) : RequestUrl {
        override val path: String = "/searches/$memberLogin"
    }
}
