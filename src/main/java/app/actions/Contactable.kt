/*
 * Both accepted states implement contact() by calling the presenter's upgrade().
 */
package app.actions

interface Contactable {
    fun contact()
}
