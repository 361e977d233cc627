/*
 * Builds a confirmation panel for ending a call and slides it up from the bottom into the given
 * parent. show inflates the layout, pads it for the system bars, and connects its two buttons to
 * the caller's callbacks. It then puts the profile name into the title and runs the scene change.
 */
package app.endcall

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.EndCallBinding
import com.gujaratishaadi.android.R
import insets.applyInsetsListener

class EndCallDialog {

    fun show(
        parent: ViewGroup,
        profileName: String,
        onDismiss: () -> Unit,
        endCallConfirm: () -> Unit
    ) {
        val inflate = EndCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val contentView = inflate.root

        contentView.applyInsetsListener { _, windowInsetsCompat, _ ->
            val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom inset is used, so the panel's content clears the bottom system bar.
            inflate.frameLayout.setPadding(0, 0, 0, insets.bottom)
        }
        inflate.firstButton.setOnClickListener {
            onDismiss()
        }
        inflate.secondButton.setOnClickListener {
            endCallConfirm()
        }

        inflate.titleText.text = inflate.root.context.getString(R.string.end_call_confirmation_message, profileName)

        // Entering this scene replaces the parent's current children with the inflated root.
        val scene = Scene(parent, inflate.root)
        val slide = Slide(Gravity.BOTTOM)
        slide.addTarget(inflate.root)
        // The slide also animates any view with this id that takes part in the transition.
        slide.addTarget(R.id.cv_loading_state)
        slide.duration = 300
        slide.interpolator = AccelerateDecelerateInterpolator()
        TransitionManager.go(scene, slide)
    }
}
