/*
 * Contract exposing one read-only string label to callers.
 */
package interaction

interface NotificationLabel {
    val label: String
}
