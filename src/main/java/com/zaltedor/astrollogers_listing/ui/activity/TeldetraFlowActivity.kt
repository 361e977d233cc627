package com.zaltedor.astrollogers_listing.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di3.AppModule
import app.evvelia.TeldetraListingViewModel
import app.module.config.ModuleProvider
import app.resources3.Id
import app.resources3.Layout2
import com.zaltedor.astrollogers_listing.ui.listing.fragment.TeldetraListingFragment
import mvi.binding.PresenterLazy

/** The astro module's first screen, opened by TeldetraFlowNavigator: it shows the teldetra listing page in its container. */
class TeldetraFlowActivity : AppCompatActivity() {

    /** The listing's presenter, made by the astro component's registry. */
    val presenter: TeldetraListingViewModel by PresenterLazy(
        { viewModelStore },
        { ((application as ModuleProvider).provide() as AppModule).getRegistry() },
        TeldetraListingViewModel::class
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layout2.activity_teldetra_flow)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(Id.container, TeldetraListingFragment()).commit()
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
