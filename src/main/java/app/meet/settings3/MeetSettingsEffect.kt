/*
 * Sealed base for one-off effects, typed into the meet settings view model.
 */
package app.meet.settings3

sealed class MeetSettingsEffect
