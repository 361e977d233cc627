package app.cart

/**
 * Event posted before cancel and verify requests start, so the view can show progress.
 */
object ShowLoading: CartSheetEvent()
