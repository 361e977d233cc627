package com.zaltedor.astrollogers_listing.ui.listing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.TeldetraListingBinding
import app.di3.AppModule
import app.evvelia.TeldetraCommunicationViewModel
import app.evvelia.TeldetraCommunicationViewModel.SideEffect
import app.evvelia.TeldetraListingViewModel
import app.module.config.ModuleProvider
import app.resources3.Id
import app.resources3.Layout2
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraFlowActivity
import com.zaltedor.astrollogers_listing.ui.bottomsheets.ImageBannerBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.ImageBannerBottomSheet.Companion.ImageBannerBottomSheetParams
import com.zaltedor.astrollogers_listing.ui.bottomsheets.ImageBannerListener
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.pagination.ListingTypeConstant
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import kotlinx.coroutines.launch
import mvi.binding.PresenterLazy
import offers.TeldetraAdapter
import teldetra.events.PositionListener
import teldetra.events.TeldetraListener

/**
 * The teldetra listing page, shown in TeldetraFlowActivity's container: the wallet header and the teldetra rows of the
 * activity's TeldetraListingViewModel, loaded through its handleEntryPoint with the flow's entry point (a tap on the
 * header's balance opens the wallet; the view model's popup banner shows as ImageBannerBottomSheet). A
 * row's chat, or its call once the channel sheet gave audio or video, asks TeldetraCommunicationViewModel for the session;
 * its refusals show the session request sheets, and an allowed one opens the member's details form.
 */
class TeldetraListingFragment : Fragment(), TeldetraListener, PositionListener, ImageBannerListener {

    lateinit var binding: TeldetraListingBinding

    private val presenter: TeldetraListingViewModel get() = (requireActivity() as TeldetraFlowActivity).presenter

    /** The session requests' presenter, made by the astro component's registry. */
    private val communication: TeldetraCommunicationViewModel by PresenterLazy(
        { viewModelStore },
        { ((requireActivity().application as ModuleProvider).provide() as AppModule).getRegistry() },
        TeldetraCommunicationViewModel::class
    )

    private var pageSize = 0L

    /** The teldetra whose call waits for the channel sheet's choice. */
    private var callTeldetra: Teldetra? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TeldetraListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = TeldetraAdapter(this).apply { addTeldetraDelegate(this@TeldetraListingFragment, presenter) }
        binding.rvAstrologers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAstrologers.adapter = adapter
        // A channel sheet restored without its teldetra could not request the call, so it is closed.
        if (callTeldetra == null) {
            childFragmentManager.findFragmentByTag(SelectChannelBottomSheet.TAG)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        }
        presenter.onAction(TeldetraListingViewModel.Action2.FetchInitialData(ListingTypeConstant.TELDETRA_LISTING))
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.events.collect { effect ->
                if (effect is TeldetraListingViewModel.Effect.ShowPopupBanner) {
                    showImageBanner(ImageBannerBottomSheetParams(effect.imageUrl, effect.redirectToPaymentPage))
                }
            }
        }
        // The flow's openers hand the entry point on as "native_link" (the astro link's page, through DeepLinkRouter).
        presenter.handleEntryPoint(requireActivity().intent.getStringExtra("native_link").orEmpty())
        // The header's wallet balance opens the wallet through the astro component's navigator (WalletPaymentsLauncherImpl);
        // no file names this payment source: "astro_listing" is the plain name for this page.
        binding.toolbar.walletBalanceText.setOnClickListener {
            with(((requireActivity().application as ModuleProvider).provide() as AppModule).navigator) { requireContext().launch("astro_listing") }
        }
        // The header's history icon, whose blue dot tells of unread messages, opens the session history (SessionHistoryLauncherImpl).
        binding.toolbar.chatHistoryIcon.setOnClickListener {
            with(((requireActivity().application as ModuleProvider).provide() as AppModule).sessionHistoryLauncher()) {
                requireContext().launch(SessionHistoryLauncher.Params())
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.states.collect { state ->
                binding.toolbar.walletBalanceText.text = state.formattedWalletBalance
                binding.toolbar.blueDotIcon.isVisible = state.showUnreadMessageCount > 0
                pageSize = state.configData.limitPerPage.limit
                adapter.items = state.list
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            communication.events.collect { effect ->
                when (effect) {
                    SideEffect.MultipleRequestError -> showRequestSheet(Layout2.bottomsheet_multiple_session_request)
                    SideEffect.InvalidSessionRequestError -> showRequestSheet(Layout2.bottomsheet_invalid_request)
                    is SideEffect.NotAllowedToStartCommunication -> showRequestSheet(Layout2.bottomsheet_insufficient_balance)
                    is SideEffect.Error -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                    is SideEffect.LoadUserOnBoarding -> parentFragmentManager.beginTransaction()
                        .replace(Id.container, UserOnBoardingFragment.newInstance(effect), UserOnBoardingFragment.TAG)
                        .addToBackStack(UserOnBoardingFragment.TAG).commit()
                    else -> {}
                }
            }
        }
    }

    override fun showImageBanner(imageBannerBottomSheetParams: ImageBannerBottomSheetParams) =
        ImageBannerBottomSheet.newInstance(imageBannerBottomSheetParams).show(childFragmentManager, ImageBannerBottomSheet.TAG)

    private fun showRequestSheet(layout: Int) =
        SessionRequestErrorBottomSheet.newInstance(layout).show(childFragmentManager, SessionRequestErrorBottomSheet.TAG)

    /** The channel sheet's audio or video call for the teldetra whose call opened it. */
    fun onChannelSelected(mode: Mode) {
        callTeldetra?.let { communication.requestCommunication(it, mode) }
    }

    /** A bound row asks for the next page when the listing can load more. */
    override fun onPositionChanged(position: Int) {
        presenter.onPageVisible(position, ListingTypeConstant.TELDETRA_LISTING, pageSize)
    }

    /** A row's chat. */
    override fun onTeldetraSelected(teldetra: Teldetra, configData: ConfigData) {
        communication.requestCommunication(teldetra, Mode.CHAT)
    }

    /** A row's call: the channel sheet asks for audio or video. */
    override fun onTeldetraSelectedAlt(teldetra: Teldetra, configData: ConfigData) {
        callTeldetra = teldetra
        SelectChannelBottomSheet().show(childFragmentManager, SelectChannelBottomSheet.TAG)
    }

    override fun onTeldetraDismissed(teldetra: Teldetra, configData: ConfigData) {}
}
