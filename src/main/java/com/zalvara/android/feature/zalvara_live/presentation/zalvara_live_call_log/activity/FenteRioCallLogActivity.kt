package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dependencies.injection.CallLogAction
import app.dependencies.injection.LiveEventCallLogViewModel
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import di.InjectionComponentProvider

/**
 * The members met at a live event (extra FenteRioEventCallLogData, from a link or the listing's View matches):
 * LiveEventCallLogViewModel loads the event's call-log profiles. The component sets the view model factory.
 * Its rows' adapter (app.dorvidor.DorviDorListAdapter, P7) and holders (P6) are listed, so no list draws them yet.
 */
class FenteRioCallLogActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LiveEventCallLogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[LiveEventCallLogViewModel::class.java]
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<FenteRioEventCallLogData>("FenteRioEventCallLogData")
            ?.let { viewModel.handleAction(CallLogAction.GetCallLog(it)) }
    }
}
