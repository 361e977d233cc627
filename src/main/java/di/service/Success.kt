/*
 * Singleton ViewState that CtaViewModel posts when it handles a Refresh intent.
 */
package di.service

object Success : ViewState()
