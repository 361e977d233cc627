/*
 * Singleton ViewState that CtaViewModel posts when it handles a Load intent.
 */
package di.service

object Loading : ViewState()
