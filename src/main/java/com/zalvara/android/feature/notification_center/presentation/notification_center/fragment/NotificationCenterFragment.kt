package com.zalvara.android.feature.notification_center.presentation.notification_center.fragment

import androidx.fragment.app.Fragment

/** The notification centre, added over the My Zalvara page by FragmentNavigator.openTab. */
class NotificationCenterFragment : Fragment()
