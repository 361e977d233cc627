/*
 * Records a tracking event for each form submission, then, in viewModelScope, calls
 * AdBannerConfig.refreshAds with null and posts FormSubmitted.
 */
package adbanner.viewmodel

import adbanner2.AdBannerConfig
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import lorrimex.CtaTracker
import kotlinx.coroutines.launch

class AdBannerFormViewModel constructor(
    private val adBannerTracking: CtaTracker
) : BaseViewModel<FormEmptyState, FormEvent>() {

    fun onAction(action: FormAction) {
        when (action) {
            is FormAction.UpdateFormSubmission -> {
                adBannerTracking.track(
                    CtaTracker.TrackingEvent.AdBannerTracking
                        ("form_submition_after_banner_clicked",action.brand)
                )
                // Because the event is posted after refreshAds returns, observers see
                // FormSubmitted only once the refresh call has completed.
                viewModelScope.launch {
                    AdBannerConfig.refreshAds(null)
                    event.postValue(FormEvent.FormSubmitted)
                }
            }
        }
    }
}
