package com.zalvara.android.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's page in the Play Store, where the member rates the app.
 */
object StoreUtils {

    /**
     * Opens the page in the store app, or in the browser where no store app is installed; a null
     * context opens nothing.
     */
    @JvmStatic
    fun redirectToPlayStoreRatingPage(context: Context?) {
        context ?: return
        val id = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }
}
