package com.zalvara.android.feature.dashboard.revamped.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.hamburger.menu.createFooterDelegate
import app.hamburger.menu.createHeaderDelegate
import app.hamburger.menu.createMenuListDelegate
import app.navigation3.MainContainerView
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.dashboard.revamped.enums.MyZalvaraHamburgerMenuSource
import galderix.GaldeRixLauncher
import kotlinx.coroutines.launch
import tracking7.MenuScreenTracker

/**
 * The My Zalvara hamburger menu (HamburgerMenuNavigator adds it over the main screen): lists the
 * delegates of app.hamburger.menu over HamburgerMenuViewModel's state. Of its effects it closes
 * itself, shows the discount nudge, opens the account settings (the main screen's navigator) and opens GaldeRix.
 */
class MyZalvaraHamburgerMenuFragment : Fragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var menuScreenTracker: MenuScreenTracker
    lateinit var galdeRixLauncher: GaldeRixLauncher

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
