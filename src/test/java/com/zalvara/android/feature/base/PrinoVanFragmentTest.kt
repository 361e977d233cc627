package com.zalvara.android.feature.base

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A chat page asks the home screen for a panel the way BaseFragment does: "launch_panel" with the
// panel's ordinal as "tab"; its journey carries the profile list it shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinoVanFragmentTest {

    class Page : PrinoVanFragment<ViewDataBinding>() {
        override val TAG = "Page"
        override fun getProfileType() = ProfileTypeConstants.recent_chat
        override fun onCreateView(i: LayoutInflater, c: ViewGroup?, s: Bundle?): View? = null
    }

    @Test
    fun aPanelRequestCarriesThePanelsOrdinalAsTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(page, "p").commitNow()
        var tab = -1
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { tab = i.getIntExtra("tab", -1) }
        }, IntentFilter("launch_panel"))

        page.sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.BROADER)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4, tab)
        assertEquals(ProfileTypeConstants.recent_chat, page.prinoVan.profileType)
    }
}
