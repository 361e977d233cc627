/*
 * Lists the member's past sessions and reports failures to load them. onCreate attaches a
 * SessionHistoryAdapter to the list and asks the view model for the SESSION_HISTORY listing. It
 * then collects two streams: states drive the progress view and the adapter's items, and each
 * event hides the progress and shows a failure toast.
 */
package com.zaltedor.session_history.activity.session_history

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.binding.SessionHistoryActivityBinding
import app.chat.session.SessionHistoryViewModel
import app.chat.session.SessionHistoryViewModel.SessionHistoryState
import app.di3.AppModule
import app.history.PositionListener
import app.history.SessionHistoryAdapter
import app.module.config.ModuleProvider
import app.teldetra.listener.TeldetraListener
import com.zalvara.android.R
import com.zaltedor.data.pagination.ListingTypeConstant
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import kotlinx.coroutines.launch
import mvi.binding.PresenterLazy

/**
 * The history of the member's sessions with teldetras, opened by SessionHistoryLauncherImpl: the astro component's
 * SessionHistoryViewModel loads the conversations that the chat service keeps, and SessionHistoryAdapter lists them
 * (a progress while they load).
 */
class SessionHistoryActivity : AppCompatActivity(), PositionListener, TeldetraListener {

    lateinit var binding: SessionHistoryActivityBinding

    private val presenter: SessionHistoryViewModel by PresenterLazy(
        { viewModelStore },
        { ((application as ModuleProvider).provide() as AppModule).getRegistry() },
        SessionHistoryViewModel::class
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IntentCompat.getParcelableExtra(intent, "params", SessionHistoryLauncher.Params::class.java)
        binding = SessionHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity is passed as both the position listener and the teldetra listener.
        val adapter = SessionHistoryAdapter(this, this)
        binding.chatMessages.layoutManager = LinearLayoutManager(this)
        binding.chatMessages.adapter = adapter
        presenter.loadListing(ListingTypeConstant.SESSION_HISTORY)
        lifecycleScope.launch {
            presenter.states.collect { state ->
                binding.progressView.isVisible = state == SessionHistoryState.Loading
                // A new list replaces the adapter's items in full.
                if (state is SessionHistoryState.UpdateSessionHistory) adapter.items = state.list
                // An empty history clears the list, so stale rows do not remain.
                if (state == SessionHistoryState.NoSessionHistory) adapter.items = emptyList()
            }
        }
        lifecycleScope.launch {
            // The chat service's refusal: the stored conversations stay listed.
            presenter.events.collect {
                // Any event counts as a failure: the spinner stops and the current items stay in
                // place.
                binding.progressView.isVisible = false
                Toast.makeText(this@SessionHistoryActivity, R.string.zaltedor_session_history_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onItemBound(position: Int) {}

    override fun onTeldetraSelected(teldetraId: String) {}
}
