/*
 * Single-operation contract that lets callers start a chat sync by invoking the object.
 */
package app.chat.sync

interface ChatSyncTrigger {
    operator fun invoke()
}
