package app.model

import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey

/**
 * The key strings are the stored names, so changing one leaves values saved under the old name
 * unread.
 */
val showTncOnUserFormPage= booleanKey("show_tnc_on_user_form_page")

val lastShownTimestamp = longKey("last_shown_timestamp")
val toastShownCount = intKey("toast_shown_count")

val migrationDailyLimitCount = intKey("migration_daily_limit_count") //one day limit count
val migrationMaxLimitCount = intKey("migration_max_limit_count") //max limit count for migration
val migrationCurrentDate = longKey("migration_current_date")
