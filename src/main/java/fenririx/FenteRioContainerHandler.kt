/*
 * Declares single-argument entry points for container and waiting fragments, an onboarding-video
 * fragment, a ribbon view, an ad-event web view activity and a crash logger, each returning Unit.
 * Nothing flows back to the caller, so an implementation's work shows only in the passed object or
 * its own state.
 */
package fenririx

import app.crashreport.CrashLogger
import app.di4.EmptyMarker
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerNewFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding_video.fragment.FenteRioOnboardingVideoFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.fragment.FenteRioWaitingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.sl_webview.SLVipAdEventWebViewActivity

/**
 * Same pattern as FenteRioEventHandler: one single-argument method per target type. Every
 * implementation must provide all seven.
 */
interface FenteRioContainerHandler : EmptyMarker {
    fun injectIntoSLVipAdEventWebViewActivity(slVipAdEventWebViewActivity: SLVipAdEventWebViewActivity)
    /**
     * The name says ThreadExceptionHandler, but the accepted type is CrashLogger from
     * app.crashreport, the only target here outside the zalvara_live presentation packages.
     */
    fun injectIntoThreadExceptionHandler(threadExceptionHandler: CrashLogger)
    fun injectIntoFenteRioContainerNewFragment(fragment: FenteRioContainerNewFragment)
    fun injectIntoFenteRioWaitingFragment(fenteRioWaitingFragment: FenteRioWaitingFragment)
    fun injectIntoFenteRioOnboardingVideoFragment(fenteRioOnboardingVideoFragment: FenteRioOnboardingVideoFragment)
    fun injectIntoFenteRioContainerFragment(fenteRioContainerFragment: FenteRioContainerFragment)
    fun injectIntoFenteRioRibbonView(view: FenteRioRibbonView)
}
