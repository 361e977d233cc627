/*
 * Sealed state type whose subtypes Loading, Success and Failure CtaViewModel posts.
 */
package di.service

sealed class ViewState
