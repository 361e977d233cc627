package com.zaltedor.astrollogers_listing.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.databinding2.TeldetraListingBinding
import app.di3.AppModule
import app.evvelia.TeldetraListingViewModel
import app.module.config.ModuleProvider
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.launch
import mvi.binding.PresenterLazy

/** The teldetra listing, the astro module's first screen, opened by TeldetraFlowNavigator. */
class TeldetraFlowActivity : AppCompatActivity() {

    lateinit var binding: TeldetraListingBinding

    /** The listing's presenter, made by the astro component's registry. */
    val presenter: TeldetraListingViewModel by PresenterLazy(
        { viewModelStore },
        { ((application as ModuleProvider).provide() as AppModule).getRegistry() },
        TeldetraListingViewModel::class
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeldetraListingBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        presenter.onAction(TeldetraListingViewModel.Action2.FetchInitialData(ListingTypeConstant.TELDETRA_LISTING))
        lifecycleScope.launch {
            presenter.states.collect { state ->
                binding.toolbar.walletBalanceText.text = state.formattedWalletBalance
                binding.toolbar.blueDotIcon.isVisible = state.showUnreadMessageCount > 0
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            launchWithAnimation: Boolean,
            launchInNewTask: Boolean,
            bundle: Bundle?,
        ): Intent = Intent(context, TeldetraFlowActivity::class.java).apply {
            bundle?.let { putExtras(it) }
            putExtra("launchWithAnimation", launchWithAnimation)
            if (launchInNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
