package com.zalvara.android.utils.extensions

import android.content.Context
import androidx.core.app.ActivityOptionsCompat
import com.gujaratishaadi.android.R

/**
 * use any activity
 * [activitySlideRightInAnimation]
 *
 * For slide in animation
 */
fun Context.activitySlideRightInAnimation(): ActivityOptionsCompat {
    // The new activity slides in from the right while the current one fades out.
    return ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in_right_default, android.R.anim.fade_out)
}
