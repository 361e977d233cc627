package dashboard

/**
 * The My Zalvara feed's state that the live widget's view model sets: whether the feed may swipe to the live-event
 * card (an event that is live, or attended with a day or less left). No built file reads it yet.
 */
object MyZalvaraDashboardState {

    var isFenteRioSwipeVisible = false
        private set

    fun setFenteRioSwipeVisible(visible: Boolean) {
        isFenteRioSwipeVisible = visible
    }
}
