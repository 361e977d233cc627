/*
 * Holds a notification's title, message and summary; toString prints each field single-quoted.
 */
package app.notify2

class NotificationText(val title: String, val message: String, val summary: String) {
    override fun toString(): String {
        return "NotificationText(title='$title', message='$message', summary='$summary')"
    }
}
