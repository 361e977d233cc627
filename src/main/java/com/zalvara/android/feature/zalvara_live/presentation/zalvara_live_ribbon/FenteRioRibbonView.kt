/*
 * Shows a ribbon for a live event as a styled text view whose text and visibility follow a state
 * stream from a bound service. A caller runs setUpAndBindService, which binds only while the
 * session controller reports an active event. On connection, the binder supplies a view model and
 * an extras supplier, and collectState starts rendering each state in the screen lifecycle's
 * coroutine scope. Each render hides the ribbon on EventEnd, sets the timer text and attaches a
 * click handler that tracks the click and opens the event activity with the service's extras.
 * Detaching stops the lifecycle, unbinds and then destroys the lifecycle, which ends collection.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import app.live.contracts.ActivityClassProvider
import app.live.contracts.ServiceClassProvider
import app.session3.SessionInfo
import app.session3.SessionManager
import app.session4.SessionController
import app.fenterio.timer.CountdownTimer
import app.fenterio.timer.FenteRioTimerText
import app.fenririx.FenteRioState
import app.fenririx.FenteRioViewModel
import app.tracking7.TrackingSender
import com.gujaratishaadi.android.R
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import kotlinx.coroutines.launch
import liveevent.LiveEventInjector
import screen.lifecycle.ScreenLifecycleOwner
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt

/**
 * Implements CountdownTimer through isFinished, which reads the bound view model's current state.
 */
internal class FenteRioRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), CountdownTimer, LifecycleObserver {

    /**
     * Set by the injection in init, and never set in edit mode, so any use in a layout preview
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracking: TrackingSender

    /**
     * Held as a Provider, so the controller is resolved on each setUpAndBindService call rather
     * than at injection.
     */
    @Inject
    lateinit var sdkManager: Provider<SessionController>

    @Inject
    lateinit var provideFenteRioService: ServiceClassProvider

    @Inject
    lateinit var provideFenteRioEventClass: ActivityClassProvider

    /**
     * Guards unbindService, because Android throws IllegalArgumentException when it unbinds a
     * connection that is not bound.
     */
    private var isBound = false

    private val backgroundColor =
        ContextCompat.getColor(context, R.color.green_9)

    private val textRenderer = FenteRioTimerText()

    /**
     * Its lifecycleScope hosts the state collector; it is resumed in isAttachedToWindow and
     * destroyed on detach.
     */
    private val lifeCycleOwner by lazy { ScreenLifecycleOwner() }

    private var binding: SessionInfo? = null
    /**
     * Set only in onServiceConnected; until then collectState does nothing and isFinished returns
     * false.
     */
    private var stateProvider: FenteRioViewModel? = null
    /**
     * Null until the service connects, so no click listener is attached before then.
     */
    private var extrasProvider: (() -> Bundle?)? = null

    /**
     * When unset, clicks still open the activity but are not tracked.
     */
    private var endStateReferrer: FenteRioEndStateReferrer? = null

    private fun Float.dpToPx(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            context.resources.displayMetrics,
        )
    }

    private fun initAttributes() {
        setBackgroundColor(backgroundColor)
        textSize = 14f
        setTextColor(Color.WHITE)
        // 6dp scaled by the display density, e.g. 12px at density 2.0, then rounded to whole
        // pixels.
        val paddingSize = 6f.dpToPx(context).roundToInt()
        setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
        textAlignment = TEXT_ALIGNMENT_CENTER
    }

    fun setEndStateReferrer(fenteRioEndStateReferrer: FenteRioEndStateReferrer) {
        this.endStateReferrer = fenteRioEndStateReferrer
    }

    private fun initDependencies() {
        if (!isInEditMode) {
            LiveEventInjector.getLiveEventComponent(context)
                .inject(this)
        }
    }

    /**
     * Each call resumes the lifecycle owner and reapplies the styling before it returns the
     * platform answer.
     */
    override fun isAttachedToWindow(): Boolean {
        lifeCycleOwner.resume()
        initAttributes()
        return super.isAttachedToWindow()
    }

    private fun collectState() {
        // Runs on every service connection, and each run launches a separate collector.
        stateProvider?.let { viewModel ->
            lifeCycleOwner.lifecycleScope.launch {
                viewModel.uiState.collect { state -> renderState(state) }
            }
        }
    }

    private fun renderState(
        state: FenteRioState,
    ) {
        with(this) {
            setBackgroundColor(backgroundColor)
            // Stays hidden from init until the first state that is not EventEnd arrives.
            isVisible = state !is FenteRioState.EventEnd
            with(textRenderer) {
                bindUiState(
                    context = context,
                    state = state,
                ) {
                    text = it
                }
            }
            // Called on every render, but the check below attaches the listener only once.
            bindClickListener()
        }
    }

    private fun bindClickListener() {
        val provider = extrasProvider
        // The supplier is captured when the listener is attached, so a later reconnection does not
        // replace it.
        if (!hasOnClickListeners() && provider != null) {
            setOnClickListener { onRibbonClicked(provider) }
        }
    }

    private fun onRibbonClicked(extrasProvider: () -> Bundle?) {
        trackClick()
        context.apply {
            startActivity(
                Intent(
                    this,
                    provideFenteRioEventClass.activityClass,
                ).apply {
                    // NEW_TASK lets a non-Activity context start the activity; CLEAR_TOP brings
                    // back an existing instance of it in the task.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // The extras are read at click time, so they reflect the service's current
                    // extras.
                    putExtras(extrasProvider.invoke())
                },
            )
        }
    }

    private fun trackClick() {
        // Calls the extras supplier a second time for each click, separately from onRibbonClicked.
        val eventId = extrasProvider?.invoke()?.getString("event_id")
        val referrer = endStateReferrer
        // Nothing is tracked unless both the referrer and the bundle's event_id are present.
        if (referrer != null && eventId != null) {
            tracking.track(
                TrackingSender.Event(
                    FenteRioTrackingEvents.CALL_IN_APP_STRIP_CLICKED,
                    eventId,
                    null,
                    referrer,
                ),
            )
        }
    }

    private val serviceConnection =
        object : ServiceConnection {

            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // Expects the binder to be a SessionManager; the cast has no fallback.
                val fenteRioServiceBinder = (service as SessionManager)
                stateProvider = fenteRioServiceBinder.sessionInfo.userProfile
                // The lambda holds the binder, so each call reads fresh extras from the service.
                extrasProvider = { fenteRioServiceBinder.serviceExtras() }
                collectState()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                binding = null
            }
        }

    init {
        // Starts hidden and injects dependencies before any state exists.
        isVisible = false
        initDependencies()
    }

    private fun unbindService() {
        if (isBound) {
            context.unbindService(serviceConnection)
            isBound = false
        }
    }

    override fun onDetachedFromWindow() {
        // The lifecycle is stopped and the service unbound first; destroy then cancels
        // lifecycleScope and its collectors.
        lifeCycleOwner.stop()
        unbindService()
        super.onDetachedFromWindow()
        lifeCycleOwner.destroy()
    }

    /**
     * True only once a state has arrived and it is EventEnd; false before the service
     * connects.
     */
    override fun isFinished(): Boolean {
        val uiState = stateProvider?.currentState
        return uiState != null && uiState is FenteRioState.EventEnd
    }

    fun setUpAndBindService() {
        // Outside an event nothing is bound, so the ribbon stays hidden.
        if (sdkManager.get().isInFenteRioEvent()) {
            context.apply {
                bindService(
                    Intent(
                        this,
                        provideFenteRioService.serviceClass,
                    ),
                    serviceConnection,
                    Context.BIND_IMPORTANT,
                )
                // Marked bound right after the bindService call, whatever that call returned.
                isBound = true
            }
        }
    }
}
