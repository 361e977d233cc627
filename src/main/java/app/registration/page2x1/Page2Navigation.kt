/*
 * Names the two page moves, back and next, as single shared objects.
 */
package app.registration.page2x1

sealed class Page2Navigation {

    object Back: Page2Navigation()

    object Next: Page2Navigation()

}
