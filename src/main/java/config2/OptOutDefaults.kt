package config2

/**
 * Activity names that are always added to the opted-out activity names.
 */
internal val defaultOptOutActivities = setOf("com.moengage.pushbase.internal.activity.PermissionActivity")
