package app.profile.state2

import com.zalvara.android.feature.profile.detail.data.Horoscope

/**
 * Show astro popup
 */
data class ShowAstroPopupState(val horoscope: Horoscope, val userName: String) : ProfileViewState()
