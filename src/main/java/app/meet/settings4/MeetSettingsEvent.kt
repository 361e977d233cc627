/*
 * Declares the sealed event type that MeetSettingsViewModel passes to its base class.
 */
package app.meet.settings4

sealed class MeetSettingsEvent
