/*
 * Drives the upgrade banner delegate through a delegation adapter the way a RecyclerView would, on
 * a Robolectric activity. It creates and binds the holder for the banner row, reads the combined
 * text, and clicks the action while counting callbacks. It then checks that a profile-id row gets
 * no view type from this adapter.
 */
package chat.meet

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.feature.chat.meet_tab.revamp.delegates.RevampMeetBannerDelegate
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.StartRunner

@RunWith(StartRunner::class)
class MeetBannerDelegateTest {

    /** The upgrade banner row shows the subtitle then the title, and its action button opens the payment page; other rows aren't its. */
    @Test
    fun theBannerRowShowsItsTextAndItsActionOpensPayment() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var paymentOpened = 0
        // The delegate's lambda is the only click handler. Counting its calls lets the test prove
        // that one click produces exactly one call.
        val adapter = ListDelegationAdapter<List<ListItem>>(RevampMeetBannerDelegate { paymentOpened++ })
        val banner = UpgradeBannerData().apply { subtitle = "Meet your matches on a call. "; title = "Upgrade now" }
        adapter.items = listOf(banner, ProfileId("ZV1001"))
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The expected text is the subtitle followed directly by the title. The trailing space
        // inside the subtitle is the only space between the two parts.
        assertEquals("Meet your matches on a call. Upgrade now", holder.itemView.findViewById<TextView>(R.id.bannerText).text.toString())
        holder.itemView.findViewById<Button>(R.id.bannerAction).performClick()
        assertEquals(1, paymentOpened)

        // Only the banner delegate is registered, so asking for the view type of the ProfileId row
        // throws. runCatching turns that throw into a failure the test can assert.
        assertTrue(runCatching { adapter.getItemViewType(1) }.isFailure)
    }
}
