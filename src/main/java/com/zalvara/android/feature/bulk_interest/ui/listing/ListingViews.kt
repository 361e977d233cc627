package com.zalvara.android.feature.bulk_interest.ui.listing

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager

/** The loading list's layout: it does not scroll. */
class NonScrollableLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}

/** Shows the scroll-to-top chip when its slide-in starts. */
class ChipAnimationListener(private val chip: Button) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { chip.visibility = View.VISIBLE }
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
