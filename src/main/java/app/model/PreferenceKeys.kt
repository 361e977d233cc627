/*
 * Typed DataStore preference keys: a boolean terms flag, toast display tracking, and migration
 * limit counts with a date.
 */
package app.model

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

object PreferenceKeys {
val showTncOnUserFormPage= booleanPreferencesKey("show_tnc_on_user_form_page")

val lastShownTimestamp = longPreferencesKey("last_shown_timestamp")
val toastShownCount = intPreferencesKey("toast_shown_count")

val migrationDailyLimitCount = intPreferencesKey("migration_daily_limit_count") //one day limit count
val migrationMaxLimitCount = intPreferencesKey("migration_max_limit_count") //max limit count for migration
/**
 * A Long key, unlike the two Int limit counts above, so the date is kept as a number.
 */
val migrationCurrentDate = longPreferencesKey("migration_current_date")
}
