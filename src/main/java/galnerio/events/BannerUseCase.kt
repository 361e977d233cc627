package galnerio.events

import app.actions.CtaPresenter

/**
 * Makes a card's CTA presenter, one for each profile acted on in a swipe stack. In no file: written from the stacks'
 * view models, which bind the profile to the presenter it makes and send its action through it.
 */
fun interface BannerUseCase {
    fun newInstance(): CtaPresenter
}
