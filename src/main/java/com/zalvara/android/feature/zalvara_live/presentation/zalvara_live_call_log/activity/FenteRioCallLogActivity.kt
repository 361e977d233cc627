package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dependencies.injection.CallLogAction
import app.dependencies.injection.CallLogEvent
import app.dependencies.injection.CallLogState
import app.dependencies.injection.LiveEventCallLogViewModel
import app.dorvidor.DorviDorListAdapter
import app.live.feedback.FeedbackNavigator
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import di.InjectionComponentProvider
import di.factories.TrackingParams

/**
 * The members met at a live event (extra FenteRioEventCallLogData, from a link or the listing's View matches):
 * LiveEventCallLogViewModel loads the event's call-log profiles, and DorviDorListAdapter draws its rows (a connect is
 * registered with the view model; the header's unhide opens the event's feedback page). The component sets the view
 * model factory.
 */
class FenteRioCallLogActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LiveEventCallLogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[LiveEventCallLogViewModel::class.java]
        // No file names the call log's journey source: the profile type's name.
        val adapter = DorviDorListAdapter(TrackingParams(eventSource = "zalvara_live_call_log")) {
            viewModel.handleAction(CallLogAction.RegisterConnect(it))
        }
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
        viewModel.state.observe(this) { state ->
            if (state is CallLogState.CallLogLoaded) adapter.submitList(state.items.filterNotNull())
        }
        @Suppress("DEPRECATION")
        val data = intent.getParcelableExtra<FenteRioEventCallLogData>("FenteRioEventCallLogData")
        data?.let { viewModel.handleAction(CallLogAction.GetCallLog(it)) }
        // The header's unhide posts OpenFeedback: the event's live feedback page.
        viewModel.event.observe(this) { if (it == CallLogEvent.OpenFeedback && data != null) FeedbackNavigator.openFeedback(this, data.a().toString()) }
    }
}
