/*
 * Maps promo banner actions to tracking events, screen state and navigation. Initialize loads the
 * member's gender on the IO dispatcher and posts a UiState with a fixed counsellor phone. The
 * other three actions each track one event. Two of them also post a navigation event: one opens a
 * personalised page whose URL is signed from the stored login, and the other opens the dialer.
 */
package app.promo

import androidx.lifecycle.viewModelScope
import app.member.profile.MemberRepository
import app.ui.action2.PromoBannerAction
import app.ui.action2.NavigationAction2
import app.ui.action2.OpenDialer
import app.ui.action2.OpenPersonalisedPage
import app.ui.action2.UiState
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.presentation.track.MyZalvaraPromoBannerClickTracking
import com.zalvara.android.utils.ZalvaraUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromoBannerViewModel(
    private val memberRepository: MemberRepository,
    private val tracking: MyZalvaraPromoBannerClickTracking,
    private val prefs: IPreferenceHelper
) : BaseViewModel<UiState, NavigationAction2>() {

    fun handleAction(action: PromoBannerAction) {
        when (action) {
            is PromoBannerAction.Initialize -> {
                // This runs off the main thread, so the state has to be set with postValue rather
                // than setValue.
                viewModelScope.launch(Dispatchers.IO) {
                    val gender = memberRepository.getGender2()
                    // The gender check is an exact, case-sensitive match on "Male", and any other
                    // value gives isMale false.
                    state.postValue(
                        UiState(
                            isMale = gender == "Male",
                            counsellorPhone = "9000000000"
                        )
                    )
                }
            }

            is PromoBannerAction.Back -> {
                // Back only records a tracking event and posts no navigation.
                tracking.track(MyZalvaraPromoBannerClickTracking.Events.DR_SELECT_BANNER_IMPRESSION)
            }

            is PromoBannerAction.Retry -> {
                tracking.track(MyZalvaraPromoBannerClickTracking.Events.DR_SELECT_BANNER_CLICKED)
                event.postValue(
                    OpenPersonalisedPage(buildSelectUrl())
                )
            }

            is PromoBannerAction.Dismiss -> {
                tracking.track(MyZalvaraPromoBannerClickTracking.Events.DR_SELECT_DIALER_CLICKED)
                event.postValue(
                    OpenDialer("+919000000000")
                )
            }
        }
    }

    fun buildSelectUrl(): String {
        // The signature depends only on the login, so the same login always produces the same URL.
        val mlogin = prefs.memberLogin
        // Signature: md5 of the salted login, repeated twice
        val enc = ZalvaraUtils.md5("<SALT>$mlogin".plus("<SALT>$mlogin"))

        return "https://www.premium-matches.example/select?mlogin=$mlogin&enc=$enc&source=SELECT_Banner_DR_Android"
    }
}
