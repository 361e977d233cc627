/*
 * Runs the live-event help screen, with handleAction as the entry point. LoadFaqs fetches the
 * detail page content on diskIO and posts Loading. It then posts SetData, which joins the split
 * FAQ lists, the support-hours flag and the chat details read from preferences. If the content is
 * missing, it sends ContentUnavailable instead. SaveRestoreId stores an id for a member login, and
 * the next load reads that id back into FreshChatInfo.
 */
package app.inject.engagement

import androidx.lifecycle.viewModelScope

import livetracking.LiveEventTrackingData
import livetracking.LiveEventTracker
import app.viewmodel.BaseViewModel

import dates.DateProvider

import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.utils.AppCoroutineDispatchers

import callero.RemoteDataSource

import injection.preferences.HelpPreferenceUsecase

import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LiveEventFaqViewModel(
    private val repo: RemoteDataSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val prefs: IPreferenceHelper,
    private val fenteRioTracking: LiveEventTracker,
    private val fenteRioHelpPreferenceUsecase: HelpPreferenceUsecase,
    private val dateProvider: DateProvider
) : BaseViewModel<HelpState, HelpEffect>(), EventDetailsListingAdapterStates.CTAClickTracker {

    // Support is available from 12:00 to 21:00 India time, inclusive.
    private fun isWithinSupportHours(): Boolean {
        // One timestamp feeds both calendars and the final check, so the start, the end and now
        // all share the same India-time date.
        val nowMillis = dateProvider.currentTimeMillis()

        // Only the hour, minute and second are replaced, and MILLISECOND keeps its value from
        // nowMillis. For example, now at 15:30:00.250 gives a start of 12:00:00.250.
        val start = Calendar.getInstance(TimeZone.getTimeZone(DEFAULT_TIMEZONE)).apply {
            timeInMillis = nowMillis
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), SUPPORT_HOURS_START, 0, 0)
        }.timeInMillis
        val end = Calendar.getInstance(TimeZone.getTimeZone(DEFAULT_TIMEZONE)).apply {
            timeInMillis = nowMillis
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), SUPPORT_HOURS_END, 0, 0)
        }.timeInMillis

        // Both bounds count as in hours: 21:00:00 is inside, 21:00:01 is outside, and 11:59 is
        // outside.
        return nowMillis in start..end
    }

    private fun loadFaqs() {
        // This runs off the main thread on diskIO, so the state is updated with postValue.
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            state.postValue(HelpState.Loading)
            // first() suspends until the content flow emits, then takes only that first value.
            val content = repo.getDetailPageContent().first()
            // When the content is null, no SetData is posted, so Loading stays the last posted
            // state.
            if (content == null) {
                setEvent(HelpEffect.ContentUnavailable)
                return@launch
            }

            // The login is read once, so the chat details and the restore-id lookup use the same
            // value.
            val memberLogin = prefs.memberLogin
            state.postValue(
                HelpState.SetData(
                    isInHours = isWithinSupportHours(),
                    faq = buildFaqDetails(content.faqs),
                    freshChatInfo = FreshChatInfo(
                        loggerName = prefs.loggerDisplayName,
                        countryCode = prefs.mobileSTDCode,
                        memberLogin = memberLogin,
                        restoreId = fenteRioHelpPreferenceUsecase.getRestoreId(memberLogin),
                        emailId = prefs.loginUserEmailId,
                        mobileNumber = prefs.mobileNumber
                    )
                )
            )
        }
    }

    /**
     * The SaveRestoreId write is launched without waiting for it to finish. getRestoreId returns
     * the stored id for that login on a later LoadFaqs.
     */
    fun handleAction(action: HelpAction) {
        when (action) {
            is HelpAction.LoadFaqs -> loadFaqs()
            is HelpAction.SaveRestoreId -> viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                fenteRioHelpPreferenceUsecase.saveRestoreId(action.memberLogin, action.restoreId)
            }
        }
    }

    /**
     * The first four FAQs go in the first list and the rest in the second. For example, 6 FAQs
     * give lists of 4 and 2. With 4 or fewer, all go in the first list and the second is empty.
     */
    fun buildFaqDetails(faqs: List<FenteRioDetailPageContentResponse.Faq>): EventDetailsListingAdapterStates.FenteRioFAQDetails =
        if (faqs.size > 4) {
            EventDetailsListingAdapterStates.FenteRioFAQDetails(
                faqs.take(4).map { FaqDataModel(it.title, it.description) },
                faqs.subList(4, faqs.size).map { FaqDataModel(it.title, it.description) }
            )
        } else {
            EventDetailsListingAdapterStates.FenteRioFAQDetails(
                faqs.map { FaqDataModel(it.title, it.description) },
                emptyList()
            )
        }

    /**
     * Wraps each CTA click's name and referrer, which may be null, in LorriMex for the tracker.
     */
    override fun trackEvent(eventName: String, referrer: FenteRioCTAReferrer?) {
        fenteRioTracking.track(LiveEventTrackingData.LorriMex(eventName, referrer))
    }

    companion object {
        private const val DEFAULT_TIMEZONE = "Asia/Kolkata"
        private const val SUPPORT_HOURS_START = 12
        private const val SUPPORT_HOURS_END = 21
    }
}
