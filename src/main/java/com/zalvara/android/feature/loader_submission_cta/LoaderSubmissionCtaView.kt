/*
 * A call-to-action button view that moves between idle, loading and success states and records
 * each one in currentStatus. idle shows the bound label with the spinner hidden. loading blanks
 * the button text and shows the progress bar. success starts the success animation and hides the
 * bar. Callers decide which state comes next.
 */
package com.zalvara.android.feature.loader_submission_cta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.databinding.ProgressButtonBinding5
import app.ui.widget.startSuccessAnimation
import com.gujaratishaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout

class LoaderSubmissionCtaView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout<ProgressButtonBinding5>(context, attrs, defStyleAttr) {
    private val tag = "LoaderSubmissionCtaView"
    private val animationListener = AnimationListener()

    var currentStatus: LoaderSubmissionCtaStatus = LoaderSubmissionCtaStatus.IDLE

    init {
        // Skipped in the layout editor preview, so only the status is set there.
        if (!isInEditMode) {
            setupView()
        }
        currentStatus = LoaderSubmissionCtaStatus.IDLE
    }

    override fun getLayoutId(): Int = R.layout.view_loader_submission_cta

    override fun getTAG(): String = tag

    private fun setupView() {
        idle()
    }

    fun idle() {
        currentStatus = LoaderSubmissionCtaStatus.IDLE
        binding.primaryButton.setText(binding.label)
        binding.progressBar.visibility = View.GONE
    }

    fun loading() {
        currentStatus = LoaderSubmissionCtaStatus.LOADING
        // The text is cleared so the progress bar appears without the label while the request
        // runs.
        binding.primaryButton.text = ""
        binding.progressBar.visibility = View.VISIBLE
    }

    fun success(onSuccessAnimationComplete: () -> Unit) {
        currentStatus = LoaderSubmissionCtaStatus.SUCCESS
        // The same animationListener instance is reused on every success call, and
        // onSuccessAnimationComplete is passed through as the animation's completion callback.
        binding.startSuccessAnimation(
            animationListener,
            onComplete = onSuccessAnimationComplete,
        )
        binding.progressBar.visibility = View.GONE
    }
}
