package com.zalvara.android.feature.dashboard

/**
 * The revamped My Zalvara page (MainFragmentFactory's, home bucket B). Its feed, dashboard.myshaadi.DashboardMenuController,
 * is listed: until it builds, the page lists the My Zalvara feed of EpoxyMenuFragment.
 */
class RevampEpoxyMenuFragment : EpoxyMenuFragment()
