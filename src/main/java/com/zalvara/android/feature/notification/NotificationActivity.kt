package com.zalvara.android.feature.notification

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment

/** The notifications screen (FragmentNavigator opens it for result 206; the "Notification" screen name of links): the notification centre. */
class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.frame_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame_container, NotificationCenterFragment()).commit()
        }
    }
}
