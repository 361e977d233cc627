package com.zalvara.android.feature.home_screen.data.installed_apps_listing.request

/** One installed app in the listing the home screen uploads; no file reads its fields. */
class AppListingInfo
