package com.zalvara.android.feature.notification_permission.nudge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The nudge asking for the notification permission, as the list screens' layouts hold it. */
class NotificationPermissionNudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
