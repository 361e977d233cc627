/*
 * Shows a slide-up sheet asking why a call ended and sends the checked reasons to
 * FenteRioViewModel as a SubmitCallEndReason action. bind inflates the layout, swaps it into the
 * parent through a Scene transition and wires listeners. Each checkbox adds or removes its label
 * in a selection list, and that list controls whether the end-call button is enabled and how high
 * its elevation is. Tapping that button runs a timed animation in submitReason before dispatching,
 * while tapping the header dispatches Loading.
 */
package app.zenlanix

import android.graphics.drawable.Animatable2
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.CallReasonEndBinding
import app.fenririx.FenteRioCallState
import app.fenririx.FenteRioState
import app.fenririx.FenteRioViewModel
import com.gujaratishaadi.android.R
import insets.applyInsetsListener
import com.github.florent37.viewanimator.ViewAnimator

class CallEndReasonViewHolder(private val viewModel: FenteRioViewModel) {

    /**
     * Labels in checkbox order, index 0 for reasonCheckBox1 through index 4 for reasonCheckBox5;
     * these exact strings are what gets submitted.
     */
    private var reasons: List<String> = listOf(
        "Match has network/audio/video issues",
        "Match is not as per my partner preferences",
        "Something came up at my end",
        "Abusive/Inappropriate behavior",
        "Other"
    )

    private fun startLoadingAnimation(layout: CallReasonEndBinding) {
        // Starts the close icon's animation through whichever interface its drawable implements,
        // compat or platform.
        if(layout.closeIcon.drawable is Animatable2Compat){
            (layout.closeIcon.drawable as Animatable2Compat).start()
        }else{
            (layout.closeIcon.drawable as Animatable2).start()
        }



    }


    private fun submitReason(layout: CallReasonEndBinding, submitCallEndReasonAction :FenteRioCallState.SubmitCallEndReason){
        ViewAnimator.animate(layout.endCallButton).fadeOut()
            .andAnimate(layout.submitButton).fadeIn()
            .startDelay(50).duration(100).onStop {
                layout.endCallButton.visibility = View.INVISIBLE
                layout.submitButton.hide()
                Handler(Looper.getMainLooper()).postDelayed({
                    layout.submitButton.visibility = View.GONE
                    layout.closeIcon.visibility = View.VISIBLE
                    startLoadingAnimation(layout)
                }, 350)

                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.onAction(submitCallEndReasonAction)
                }, 1500)
            }.start()
    }

    private fun updateSubmitElevation(
        binding: CallReasonEndBinding,
        reasons: MutableList<String>,
        defaultBtnElevation: Float,
    ) {
        // Elevation is 0 while nothing is selected and returns to the inflated value once any
        // reason is checked.
        binding.endCallButton.elevation = if (reasons.isEmpty()){
            0f
        } else{
            defaultBtnElevation
        }
    }

    fun bind(state: FenteRioState.TakeEndCallReason, parent: ViewGroup){
        val reasons = mutableListOf<String>()

        // The empty selection list is passed to the action at once; the checkbox listeners below
        // mutate this same list object.
        val submitCallEndReasonAction = FenteRioCallState.SubmitCallEndReason(
            callSessionId = state.callSessionId,
            reasons = reasons
        )
        val binding = CallReasonEndBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        binding.root.applyInsetsListener { view, insets, initialState ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Top padding clears the system bars and bottom padding follows the IME, keeping
            // content above the keyboard.
            binding.contentLayout.setPadding(0,systemBars.top,0,ime.bottom)

        }
        // Entering the scene replaces the parent's children with this layout, animated by a 300 ms
        // slide from the bottom.
        val scene = Scene(parent,binding.root)
        val slideTrans = Slide(Gravity.BOTTOM).apply {
            this.duration = 300
            this.interpolator = AccelerateDecelerateInterpolator()
            addTarget(binding.root)
            addTarget(R.id.cv_loading_state)
        }
        TransitionManager.go(scene, slideTrans)
        binding.headerBinding.root.setOnClickListener {
            viewModel.onAction(FenteRioCallState.Loading)
        }

        binding.endCallButton.setOnClickListener {
            submitReason(binding,submitCallEndReasonAction)
        }

        // Captured before the first update can set it to 0, so later restores use the layout's own
        // elevation.
        val defaultBtnElevation = binding.endCallButton.elevation
        updateSubmitElevation(binding, reasons, defaultBtnElevation)


        val checkBoxes = listOf(
            binding.reasonCheckBox1,
            binding.reasonCheckBox2,
            binding.reasonCheckBox3,
            binding.reasonCheckBox4,
            binding.reasonCheckBox5
        )

        checkBoxes.forEachIndexed { index, checkBox ->
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    // this.reasons holds the labels and reasons holds the selection; checking
                    // boxes 2 and 4 then unchecking 2 leaves only "Abusive/Inappropriate
                    // behavior".
                    reasons.add(this.reasons[index])
                } else{
                    reasons.remove(this.reasons[index])
                }
                binding.endCallButton.isEnabled = reasons.isNotEmpty()
                updateSubmitElevation(binding, reasons, defaultBtnElevation)
            }
        }
    }
}
