/*
 * Singleton ViewState that CtaViewModel posts when it handles a Retry intent.
 */
package di.service

object Failure : ViewState()
