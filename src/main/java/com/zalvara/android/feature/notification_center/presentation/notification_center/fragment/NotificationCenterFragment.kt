package com.zalvara.android.feature.notification_center.presentation.notification_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gujaratishaadi.android.R

/**
 * The notification centre, which FragmentNavigator.openTab adds over the current page for the My Zalvara source. Its list delegates (notificationcenter.delegates) and NotificationCenterCallbacks are listed: it shows its title.
 */
class NotificationCenterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification_center, container, false)
}
