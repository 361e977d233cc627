package com.zalvara.android.feature.notification_permission.nudge

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import com.zalvara.android.feature.notification_permission.utils.ContextualUtils
import nudge.BankCallbacks

/** The nudge asking for the notification permission, as the list screens' layouts hold it. */
class NotificationPermissionNudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** A tap on the shown nudge asks for the notification permission through the screen's launcher. */
    fun show(
        launcher: ActivityResultLauncher<String>,
        callbacks: BankCallbacks,
        screenType: ContextualUtils.NotificationPermissionNudgeScreenType
    ) {
        setOnClickListener { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) }
    }

    fun dismiss() = setOnClickListener(null)
}
