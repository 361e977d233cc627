package com.zalvara.android.feature.dashboard.revamped.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.menu.HamburgerMenuViewModel
import app.dashboard.menu.MenuAction
import app.dashboard.menu.MenuEffect
import app.dashboard.menu.MenuState
import app.databinding.LottieListBinding
import app.di5.InjectorHolder
import app.myprofile.EditProfileRouter
import app.hamburger.menu.createFooterDelegate
import app.hamburger.menu.createHeaderDelegate
import app.hamburger.menu.createMenuListDelegate
import app.navigation3.MainContainerView
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.dashboard.revamped.enums.MyZalvaraHamburgerMenuSource
import com.zalvara.android.feature.rate_us.RateUsLaunchedVia
import com.zalvara.android.feature.rate_us.RateusDialogActivity
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants.NAV_SELECTOR
import di.factories.TrackingParams
import galderix.GaldeRixLauncher
import kotlinx.coroutines.launch
import payment.launch.PaymentLauncher
import tracking7.MenuScreenTracker

/**
 * The My Zalvara hamburger menu (HamburgerMenuNavigator adds it over the main screen): lists the
 * delegates of app.hamburger.menu over HamburgerMenuViewModel's state. Of its effects it closes
 * itself, shows the discount nudge, opens GaldeRix, selects the main screen's matches, inbox and chat tabs (closing
 * itself first), opens its navigator's pages (account settings, partner preferences, contact filter, terms, photo), edit
 * profile, the payment page and the rating dialog as the My Zalvara page opens them, and copies the member id as the
 * profile page does. No file names a help, safety, biodata or gallery page: those effects open nothing.
 */
class MyZalvaraHamburgerMenuFragment : Fragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var menuScreenTracker: MenuScreenTracker
    lateinit var galdeRixLauncher: GaldeRixLauncher
    lateinit var paymentLauncher: PaymentLauncher
    lateinit var editProfileRouter: EditProfileRouter

    private val viewModel by viewModels<HamburgerMenuViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<LottieListBinding>(inflater, R.layout.fragment_my_zalvara_hamburger_menu, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.getBinding<LottieListBinding>(view)!!
        val adapter = ListDelegationAdapter(
            createHeaderDelegate(viewModel::add, menuScreenTracker::trackEvent, false),
            createMenuListDelegate { viewModel.add(MenuAction.OnMenuOptionSelected(it)) },
            createFooterDelegate { viewModel.add(MenuAction.NavigateToTermsAndCondition) }
        )
        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.itemsRecyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                if (it is MenuState.Initialized) {
                    adapter.items = it.myZalvaraUiData
                    adapter.notifyDataSetChanged()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEffects().collect {
                val main = activity as? MainContainerView
                // The tabs replace every page of the main screen, so the menu leaves its back stack first.
                fun tab(selector: NAV_SELECTOR) { parentFragmentManager.popBackStackImmediate(); main?.onItemClicked(selector.ordinal) }
                when (it) {
                    MenuEffect.ExitNavigationMenuScreen -> parentFragmentManager.popBackStack()
                    MenuEffect.ShowAccountSettings -> (activity as? MainContainerView)?.navigator?.openDeepLink(false)
                    is MenuEffect.ShowDiscountNudge -> {
                        binding.listLayout.isVisible = true
                        binding.emptyText.text = it.discountPercent
                    }
                    is MenuEffect.LaunchBlueTick -> startActivity(
                        Intent(requireContext(), BlueTickFlowActivity::class.java).putExtra(BlueTickFlowActivity.ENTRY_POINT, it.blueTickEntryPoint)
                    )
                    // The astro entry opens GaldeRix at its splash, as the main screen's astro coach mark does.
                    MenuEffect.LaunchGaldeRix -> galdeRixLauncher.launch(requireActivity(), bundleOf("native_link" to "splash"))
                    MenuEffect.ShowMyMatches -> tab(NAV_SELECTOR.MATCHES)
                    MenuEffect.ShowInboxScreen -> tab(NAV_SELECTOR.INVITES)
                    MenuEffect.ShowChatScreen -> tab(NAV_SELECTOR.CHAT)
                    MenuEffect.ShowEditIxbeNor -> main?.navigator?.openPartnerPreferences(false)
                    MenuEffect.ShowContactFilter -> main?.navigator?.openContactFilter()
                    MenuEffect.ShowTermsAndCondition -> main?.navigator?.openTermsAndConditions()
                    MenuEffect.ShowAddPhotoScreen -> main?.navigator?.openMemberPhotoOrUpload(false, null, null, false)
                    is MenuEffect.ShowEditProfile -> startActivity(editProfileRouter.createIntent(requireContext()))
                    MenuEffect.ShowAppRating -> startActivity(RateusDialogActivity.createIntent(requireContext(), RateUsLaunchedVia.MY_ZALVARA))
                    // No file gives the menu's event referrer or location: they go empty, with the My Zalvara page's payment source.
                    MenuEffect.ShowPaymentPage -> paymentLauncher.launchPayment(requireContext(), "app_my_zalvara",
                        PaymentUtils.getPaymentReferralModel(TrackingParams(paymentSource = "app_my_zalvara"), "upgrade_now"))
                    is MenuEffect.CopyMemberId -> {
                        requireContext().getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("memberlogin", it.memberId))
                        Toast.makeText(requireContext(), "ID copied", Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
        viewModel.add(MenuAction.Start)
    }

    companion object {
        fun newInstance(source: MyZalvaraHamburgerMenuSource) =
            MyZalvaraHamburgerMenuFragment().apply { arguments = bundleOf("source" to source.name) }
    }
}
