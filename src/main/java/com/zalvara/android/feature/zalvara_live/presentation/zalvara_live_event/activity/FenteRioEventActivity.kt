package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.fenterio.events.OnboardingState
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerFragment

/**
 * A VOX event's room, opened by the join (OnJoinEventFenteRio) with the event's onboarding: its container page shows
 * the onboarding over the event page's content and connects to the event's socket.
 */
class FenteRioEventActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        val onboarding = pending as? OnboardingState.ShowOnboarding ?: return finish()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, FenteRioContainerFragment().also { it.onboarding = onboarding })
                .commit()
        }
    }

    companion object {
        // The onboarding data (the page's network models) is no Parcelable, so the join hands it over here.
        private var pending: OnboardingState = OnboardingState.None

        fun open(context: Context, onboarding: OnboardingState.ShowOnboarding) {
            pending = onboarding
            context.startActivity(Intent(context, FenteRioEventActivity::class.java).putExtra("event_id", onboarding.eventId))
        }
    }
}
