/*
 * Defines what the main screen exposes: loader, sub-tab selection and opening, stoppage hiding and
 * flagging, intent action handling and finishing, plus a fragment navigator and power-optimisation
 * tracking. It also receives launch parameters.
 */
package app.navigation3

import android.os.Bundle
import com.zalvara.android.feature.profile_details.LaunchParamsListener
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import com.zalvara.android.utils.constants.AppConstants.SUBTAB

interface MainContainerView : LaunchParamsListener {
    fun showLoader()
    fun setDataRefresh(isDR: Boolean)
    fun selectSubTab(subTab: SUBTAB)
    fun onItemClicked(clickedOn: Int)
    fun hideStoppage()
    fun openSubTab(subTab: SUBTAB, bundle: Bundle?)
    fun handleIntentAction(intentBundle: Bundle?, actionToBeTaken: String?): Boolean
    fun setStoppageFlag(bundle: Boolean)
    fun finish()

    val navigator: FragmentNavigator

    fun getPowerOptimisationTracking(): PowerOptimisationTrackingSnowplow
}
