package app.navigation4

import android.content.Context

/**
 * Context extension: callers need a Context receiver, e.g. inside with(settings).
 */
interface WebViewLauncher {

    /**
     * Opens [url] in a screen titled [toolbarTitle].
     */
    fun Context.open(
        toolbarTitle: String,
        url: String,
    )
}
