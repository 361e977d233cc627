package app.fragment.backpress

/**
 * Implemented by fragments that want to handle back press events
 * dispatched by [FragmentBackPressHelper.dispatchBackPress].
 */
interface OnBackPressedHandler {
    /**
     * Return true when the press was handled; the helper passes this result back unchanged.
     */
    fun onBackPressed(): Boolean
}
