/*
 * Outcomes the view shows once: a dismissal, the about-me assistance dialog, an error message or
 * an about-me template.
 */
package app.registration.page2x32

sealed class Page2x3Event {
    object Dismissed : Page2x3Event()
    data class ShowAboutMeAssistanceDialog(val title: String, val body: String, val message: String) : Page2x3Event()
    data class ErrorEvent(val message: String) : Page2x3Event()
    data class ShowAboutMeTemplate(val message: String) : Page2x3Event()
}
