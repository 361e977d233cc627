package com.zalvara.android.feature.notification

import androidx.appcompat.app.AppCompatActivity

/** The notifications screen (FragmentNavigator opens it for result 206). */
class NotificationActivity : AppCompatActivity()
