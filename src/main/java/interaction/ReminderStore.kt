/*
 * Pairs a mutable last reminder time with a read-only key and profile id.
 */
package interaction

interface ReminderStore {
    var lastReminderTime: Long
    val reminderKey: String
    val profileId: String
}
