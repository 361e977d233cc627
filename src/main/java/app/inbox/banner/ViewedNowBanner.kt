/*
 * Inflates a banner with a title action, shown only when not-contacted profiles are available, and
 * a subtitle that calls the inherited showMyMatches. bind creates the views and a three-second
 * timer, and startCountdown then starts that timer. Unless the title is clicked or release cancels
 * it first, the timer's end reports the status update and shows matches. A title click cancels the
 * timer before running the callback set through setOnActionClick.
 */
package app.inbox.banner

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import app.databinding.StackDrViewedBinding
import app.navigation3.PanelItemMapper

class ViewedNowBanner(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    matchesTabPositionUseCase: PanelItemMapper,
    private val isNotContactedProfilesAvailable: Boolean,
    private val contactedProfileStatusUpdate: () -> Unit,
) : MatchesTabNavigator(context, matchesTabPositionUseCase) {

    private var onActionClick: (() -> Unit)? = null
    /**
     * Created in bind, so startCountdown and release must come after it.
     */
    private lateinit var viewedNowCountdownTimer: CountDownTimer
    private lateinit var binding: StackDrViewedBinding
    private var isCountdownActive = true

    override fun release() {
        viewedNowCountdownTimer.cancel()
    }

    override fun getContext(): Context = context

    fun bind() {
        binding = StackDrViewedBinding.inflate(layoutInflater)
        setActionVisible(isNotContactedProfilesAvailable)
        binding.tvSubtitle.setOnClickListener(this::onCloseClick)
        // Once the countdown ends, the status update is reported and the matches tab is shown
        viewedNowCountdownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                contactedProfileStatusUpdate()
                showMyMatches()
            }
        }
    }

    private fun onCloseClick(view: View) {
        showMyMatches()
    }

    private fun cancelCountdownAndInvoke() {
        // Cancelling first stops onFinish from later reporting the status update and switching
        // tabs after the user already acted.
        viewedNowCountdownTimer.cancel()
        onActionClick?.invoke()
    }

    private fun onActionClick(view: View) {
        cancelCountdownAndInvoke()
    }

    fun getView(): View {
        return binding.root
    }

    fun setActionVisible(visible: Boolean) {
        binding.tvTitle.apply {
            this.visibility = if (visible) View.VISIBLE else View.GONE
            // The listener is set even when the title is hidden, but a GONE view takes no clicks.
            setOnClickListener(this@ViewedNowBanner::onActionClick)
        }
    }

    fun setOnActionClick(onActionClick: () -> Unit) {
        this.onActionClick = onActionClick
    }

    fun startCountdown() {
        viewedNowCountdownTimer.start()
    }
}
