/*
 * A submission button view with a progress indicator that tracks idle, loading and success states
 * in currentStatus. Unlike LoaderSubmissionCtaView, it runs setupView even in the layout editor
 * preview, so idle binds the label there too. loading blanks the action button and shows the
 * progress bar. success starts the success animation with an AnimationListener from the
 * loader_submission_cta package, passes the caller's completion callback through, and then hides
 * the bar.
 */
package com.zalvara.android.feature.loader_submission_subtext_cta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import animation2.startSuccessAnimation
import com.zalvara.android.feature.loader_submission_cta.AnimationListener
import com.gujaratishaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout
import app.databinding.CircularProgressButtonBinding2

class LoaderSubmissionSubtextCtaView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout<CircularProgressButtonBinding2>(context, attrs, defStyleAttr) {
    private val tag = "LoaderSubmissionSubtextCtaView"
    private val animationListener = AnimationListener()

    var currentStatus: LoaderSubmissionCtaStatus = LoaderSubmissionCtaStatus.IDLE

    init {
        setupView()
        currentStatus = LoaderSubmissionCtaStatus.IDLE
    }

    override fun getLayoutId(): Int = R.layout.view_loader_submission_subtext_cta

    override fun getTAG(): String = tag

    private fun setupView() {
        idle()
    }

    fun idle() {
        currentStatus = LoaderSubmissionCtaStatus.IDLE
        binding.actionButton.setText(binding.label)
        binding.progressBar.visibility = View.GONE
    }

    fun loading() {
        currentStatus = LoaderSubmissionCtaStatus.LOADING
        // Clearing the text leaves the progress bar as the visible loading cue on the button.
        binding.actionButton.text = ""
        binding.progressBar.visibility = View.VISIBLE
    }

    fun success(onSuccessAnimationComplete: () -> Unit) {
        currentStatus = LoaderSubmissionCtaStatus.SUCCESS
        binding.startSuccessAnimation(
            animationListener,
            onComplete = onSuccessAnimationComplete,
        )
        binding.progressBar.visibility = View.GONE
    }
}
