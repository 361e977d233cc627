package com.zalvara.android.feature.dashboard

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gujaratishaadi.android.R

/**
 * The revamped My Zalvara page (MainFragmentFactory's, home bucket B). Its feed, dashboard.myshaadi.DashboardMenuController,
 * is listed: it shows the tab's title.
 */
class RevampEpoxyMenuFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { setText(R.string.bottomnav_my_zalvara); gravity = Gravity.CENTER }
}
