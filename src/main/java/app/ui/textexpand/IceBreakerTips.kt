/*
 * Builds the adapter delegate that renders the DuringEventTipsList entry as a pager of fixed
 * ice-breaker tips. Each bind loads the static tip list into the pager and attaches the page
 * indicator. The first tip uses a heading layout and the later tips use a numbered details layout.
 * A page-change callback reports a tracking event through trackScroll after a swipe.
 */
package app.ui.textexpand

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.widget.TextView

import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import app.databinding.EventTipsBinding

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents

import insets.dpToPx
import pagerindicator.ScrollingIndicatorAttacher
import pagerbinding.RecyclerBinder

/**
 * The order of this list matters: index 0 is shown as the heading, and each later index is shown
 * as a tip numbered by that index.
 */
private val ICE_BREAKER_TIPS = listOf(
    DuringEventTip("Break the ice to get to Know Someone✨"),
    DuringEventTip("Don't limit your conversations to questions like what do you do, where do you live etc. , these you can always read on the profile page."),
    DuringEventTip("Try & get to know to know the person instead."),
    DuringEventTip(" Here are some easy breezy questions which can help you break the ice."),
    DuringEventTip("How was your day?\nWhat do you like to do on Weekends?\nWhat makes you happy?"),
    DuringEventTip("The idea is to keep the conversation nice & free flowing."),
    DuringEventTip("Remember your match may be as awkward as you are meeting a person on video call for the first time."),
    DuringEventTip("Embrace the awkward pauses and laugh it off.\nKeep the conversation light & positive?"),
    DuringEventTip("It is your responsibility to make your match feel safe and comfortable."),
)

/**
 * The pager contents and the number lookup in the details binder both read this same list, so the
 * page order and the numbers shown stay in step.
 */
fun getTips() = ICE_BREAKER_TIPS

fun createTipsDelegate(
    trackScroll: (FenteRioTrackingEvents) -> Unit
): AdapterDelegate<List<WaitingItem>> =
    adapterDelegateViewBinding({ layoutInflater, parent -> EventTipsBinding.inflate(layoutInflater, parent, false) },
        {item: WaitingItem, _, _ -> item is WaitingItem.DuringEventTipsList},
        {
            // This variable is declared once per view holder, outside bind, so each later bind can
            // find the callback the previous bind registered.
            var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
            bind {
                RecyclerBinder.setup(binding.rvTipsList, getTips())
                    .map(R.layout.zalvara_live_during_event_tip_heading, {_, pos -> pos == 0}, {item ->
                        findViewById<TextView>(R.id.tv_title).text = item.tipText
                    }).map(R.layout.zalvara_live_during_event_tip_details, {_, pos -> pos != 0}, {item ->
                        val pos = getTips().indexOf(item)
                        findViewById<TextView>(R.id.tv_title).text = item.tipText
                        // The number is the tip's index in the full list, so the first details tip
                        // (index 1) shows "#1" and the last (index 8) shows "#8".
                        findViewById<TextView>(R.id.tv_tip_number).text = "#$pos"
                    })
                binding.rvTipsList.apply {
                    offscreenPageLimit = 1
                    setPageTransformer(MarginPageTransformer(context.dpToPx(2f)))
                }
                ScrollingIndicatorAttacher().attach(binding.pagerIndicator, binding.rvTipsList)
                // The callback from the previous bind is removed first so the view holder keeps
                // exactly one listener. Without this, each rebind would add another listener, and
                // a single swipe would be tracked several times.
                pageChangeCallback?.let { binding.rvTipsList.unregisterOnPageChangeCallback(it) }
                binding.rvTipsList.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        // Filtering on SETTLING reports once per released swipe rather than on
                        // every drag or idle state change.
                        if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                            trackScroll(FenteRioTrackingEvents.WAITING_SCREEN_ICE_BREAKER_SCROLL)
                        }
                    }
                }.also { pageChangeCallback = it })
            }
        },
    { parent -> LayoutInflater.from(parent.context) }
    )
