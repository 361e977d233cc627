/*
 * Sealed base class whose subclasses shown here are OpenDialer and OpenPersonalisedPage.
 */
package app.ui.action2

sealed class NavigationAction2
