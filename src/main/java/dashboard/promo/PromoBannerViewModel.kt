/*
 * Drives a promo banner by mapping each PromoBannerAction to a new UiState, a tracking call or a
 * one-off navigation event. Initialize looks up the banner for the chosen screen in the cached ad
 * config, then builds the UiState on the IO dispatcher from the member's gender and the swipe
 * gate. Retry later reads the banner link back from that posted state. It can only find the link
 * once Initialize's post has landed, and falls back to buildVipUrl otherwise.
 */
package dashboard.promo

import androidx.lifecycle.viewModelScope
import app.ui.action2.PromoBannerAction
import app.ui.action2.NavigationAction2
import app.ui.action2.OpenDialer
import app.ui.action2.OpenPersonalisedPage
import app.ui.action2.UiState
import app.viewmodel.BaseViewModel
import adbanner2.AdBannerConfig
import app.member.profile.MemberRepository
import app.swipe.gate.SwipeExperimentGate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.presentation.track.MyZalvaraPromoBannerClickTracking
import com.zalvara.android.utils.ZalvaraUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromoBannerViewModel(
        private val memberRepository: MemberRepository,
        private val unifyingSwipeParadigmUseCase: SwipeExperimentGate,
        private val myZalvaraPromoBannerClickTracking: MyZalvaraPromoBannerClickTracking,
        private val prefs: IPreferenceHelper
) : BaseViewModel<UiState, NavigationAction2>() {

    fun handleAction(action: PromoBannerAction) {
        when (action) {
            is PromoBannerAction.Initialize -> {
                // The flag picks the config key: true gives DR_SWIPE, false gives DR. The lookup
                // yields null when nothing is cached or that screen has no entry, and
                // bannerContent then stays null in the state.
                val screenName = if (action.isZalteNix) ScreenName.DR_SWIPE else ScreenName.DR
                val bannerContent = AdBannerConfig.cachedBanner?.map?.get(screenName)
                viewModelScope.launch(Dispatchers.IO) {
                    // postValue is used because this runs off the main thread. Gender must equal
                    // exactly "Male" for isMale to be true, so any other value or null gives
                    // false.
                    state.postValue(UiState(
                            isMale = memberRepository.getGender2() == "Male",
                            mobileNumber = "5550100199",
                            bannerContent = bannerContent,
                            hasPassVipState = unifyingSwipeParadigmUseCase.isSwipeGestureEnabled()
                    ))
                }
            }
            // Back only records the banner-impression event and posts neither state nor event.
            PromoBannerAction.Back -> {
                myZalvaraPromoBannerClickTracking.a(MyZalvaraPromoBannerClickTracking.Events.DR_VIP_BANNER_IMPRESSION)
            }
            PromoBannerAction.Retry -> {
                myZalvaraPromoBannerClickTracking.a(MyZalvaraPromoBannerClickTracking.Events.DR_VIP_BANNER_CLICKED)
                // If Initialize has not posted yet, or the banner has no link, the Elvis falls
                // through to buildVipUrl.
                event.postValue(OpenPersonalisedPage(
                        state.value?.bannerContent?.link ?: buildVipUrl())
                )
            }
            PromoBannerAction.Dismiss -> {
                // Records the dialer click first, then asks the view to open the dialer with a
                // fixed number.
                myZalvaraPromoBannerClickTracking.a(MyZalvaraPromoBannerClickTracking.Events.DR_VIP_DIALER_CLICKED)
                event.postValue(OpenDialer("+915550100199"))
            }
        }
    }

    /**
     * Builds the query string from the stored member login, an MD5 of the login surrounded by the
     * same constant on both sides, and a fixed source tag. The login is appended exactly as
     * stored.
     */
    fun buildVipUrl(): String {
        val memberLogin = prefs.memberLogin
        return StringBuilder()
                .append("https://www.vip-portal.example/vip?")
                .append("mlogin=")
                .append(memberLogin)
                .append("&")
                .append("enc=")
                .append(ZalvaraUtils.md5(String.format("%s%s%s%s", "SALT_PLACEHOLDER", memberLogin, "SALT_PLACEHOLDER", memberLogin)))
                .append("&")
                .append("source=VIP_Banner_DR_Android")
                .toString()
    }
}
