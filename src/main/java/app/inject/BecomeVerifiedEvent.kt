/*
 * Base for the events that the become-verified view model posts.
 */
package app.inject

sealed class BecomeVerifiedEvent
