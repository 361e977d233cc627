package com.zalvara.android.feature.bulk_interest.ui.listing

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.gujaratishaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MelbeLixActivityTest {

    @Test
    fun startedAsTheStoppageStartsItShowsTheListPageUntilContentArrives() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MelbeLixActivity::class.java, Intent(context, MelbeLixActivity::class.java))
            .setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_holder) as MelbeLixFragment
        assertSame(page.binding.root, activity.findViewById<ViewGroup>(R.id.fragment_holder).getChildAt(0))
        assertEquals(10, activity.binding.sectionView.rvLoadingShimmer.adapter!!.itemCount)

        activity.showContent()
        assertEquals(View.GONE, activity.binding.sectionView.root.visibility)
        assertEquals(View.VISIBLE, activity.binding.secondFrame.visibility)
    }
}
