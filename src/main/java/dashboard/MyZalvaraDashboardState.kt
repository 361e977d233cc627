package dashboard

/**
 * The My Zalvara feed's state that the live widget's view model sets: whether the feed may swipe to the live-event
 * card (an event that is live, or attended with a day or less left). No file reads it.
 */
object MyZalvaraDashboardState {

    private var fenteRioSwipeVisible = false

    fun setFenteRioSwipeVisible(visible: Boolean) {
        fenteRioSwipeVisible = visible
    }
}
