/*
 * Base for the timer panels shown when there are no recommendations. Subclasses supply the
 * context, the inflated root view and their own timer cancellation. createTransition wraps that
 * root view in a transition Scene. The two protected helpers look through the activity's fragments
 * for ProfileListContainerFragment and switch it to a panel tab, using PanelItemMapper both to
 * check that the panel is supported and to find its index.
 */
package app.matches.timer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.transition.Scene
import app.navigation3.MainContainerView
import app.navigation3.PanelItemMapper
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.utils.constants.AppConstants

abstract class BaseMatchesTimerView(
    private val context: Context,
    private val matchesTabPositionUseCase: PanelItemMapper
) {

    /**
     * Drives the navigation helpers: they act only when this is a MainContainerView.
     */
    abstract fun getContext(): Context

    /**
     * Must already exist when createTransition runs, because the Scene captures it.
     */
    abstract fun getRootView(): View

    abstract fun cancelTimers()

    open fun createTransition(sceneRoot: ViewGroup): Scene {
        return Scene(sceneRoot, getRootView())
    }

    protected fun showMyMatchesFragment() {
        // The cast below assumes that any MainContainerView is an AppCompatActivity.
        if (getContext() is MainContainerView) {
            val fm = (getContext() as AppCompatActivity).supportFragmentManager

            for (f in fm.fragments) {
                if (f is ProfileListContainerFragment && matchesTabPositionUseCase.isSupportedPanel(
                        AppConstants.PANEL_ITEMS.MY_MATCHES
                    )
                ) {
                    f.switchToTab(
                        matchesTabPositionUseCase.getPanelIndex(AppConstants.PANEL_ITEMS.MY_MATCHES)
                    )
                    // Stops at the first matching container. showSearchFragment has no break, so
                    // it switches every container it finds.
                    break
                }
            }
        }
    }

    protected fun showSearchFragment() {
        if (getContext() is MainContainerView) {
            val fm = (getContext() as AppCompatActivity).supportFragmentManager
            for (f in fm.fragments) {
                if (f is ProfileListContainerFragment && matchesTabPositionUseCase.isSupportedPanel(
                        AppConstants.PANEL_ITEMS.SEARCH
                    )
                ) {
                    f.switchToTab(
                        matchesTabPositionUseCase.getPanelIndex(AppConstants.PANEL_ITEMS.SEARCH)
                    )
                }
            }
        }
    }
}
