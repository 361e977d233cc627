package app.inbox.banner

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.utils.constants.AppConstants
import app.navigation3.MainContainerView
import app.navigation3.PanelItemMapper

/**
 * Abstract base class that handles navigation to specific tabs within a MainContainerView.
 * Provides methods to navigate to "My Matches" and "Search" tabs when implemented by subclasses.
 *
 * @param context The Android context.
 * @param matchesTabPositionUseCase Use case that determines the position of tabs in the container view.
 */
abstract class MatchesTabNavigator(
    private val context: Context,
    private val matchesTabPositionUseCase: PanelItemMapper,
) {

    /**
     * This method is expected to release any resources or manages its state appropriately.
     */
    abstract fun release()

    /**
     * Gets the context associated with this navigator.
     *
     * @return The context used by this navigator.
     */
    abstract fun getContext(): Context

    /**
     * Navigates to the "My Matches" tab within the MainContainerView.
     * Finds the [ProfileListContainerFragment] in the fragment manager and switches to the appropriate tab.
     */
    protected fun showMyMatches() {
        // Only a MainContainerView hosts the tabs. The cast below also requires an
        // AppCompatActivity, or it throws ClassCastException.
        if (getContext() is MainContainerView) {
            val fragmentManager = (getContext() as AppCompatActivity).supportFragmentManager
            // Takes the first match among the manager's top-level fragments. Child fragments are
            // not searched.
            val fragment = fragmentManager.fragments.find { it is ProfileListContainerFragment }
            // The index is looked up only for a supported panel. Otherwise the current tab is left
            // as is.
            if (fragment != null && matchesTabPositionUseCase.isSupportedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)) {
                (fragment as ProfileListContainerFragment).switchToTab(
                    matchesTabPositionUseCase.getPanelIndex(AppConstants.PANEL_ITEMS.MY_MATCHES)
                )
            }
        }
    }

    /**
     * Navigates to the "Search" tab within the MainContainerView.
     * Finds the [ProfileListContainerFragment] in the fragment manager and switches to the appropriate tab.
     */
    protected fun showSearch() {
        if (getContext() is MainContainerView) {
            val fragmentManager = (getContext() as AppCompatActivity).supportFragmentManager
            // Same lookup as showMyMatches, for the SEARCH panel.
            val fragment = fragmentManager.fragments.find { it is ProfileListContainerFragment }
            if (fragment != null && matchesTabPositionUseCase.isSupportedPanel(AppConstants.PANEL_ITEMS.SEARCH)) {
                (fragment as ProfileListContainerFragment).switchToTab(
                    matchesTabPositionUseCase.getPanelIndex(AppConstants.PANEL_ITEMS.SEARCH)
                )
            }
        }
    }
}
